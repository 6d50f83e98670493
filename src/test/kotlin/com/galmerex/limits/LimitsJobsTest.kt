/*
 * Drives DepositLimitsPresenter and WageringLimitsPresenter against BackendServer. Each test
 * creates and activates its own user and signs in through AuthFormsKit. It then builds a presenter
 * from the kit's authorized client, executor and call factory. The presenter's actions are called
 * in a fixed order: onResume loads the limits, one saveLimits turns editing on, the set calls
 * enter values, and a second saveLimits sends them. Because results arrive asynchronously, each
 * check is polled with forms.until, and BackendServer is stopped after every test.
 */
package com.galmerex.limits

import com.galmerex.R
import com.galmerex.depositlimits.data.DepositLimitsPresenter
import com.galmerex.depositlimits.data.DepositLimitsRepository
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.limits.wagering.WageringLimitsPresenter
import com.galmerex.limits.wagering.WageringLimitsRepository
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Setting deposit and wagering limits through the limits view model against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LimitsJobsTest {

    /**
     * One kit serves both the sign-in and the presenter's network pieces, so the presenter works
     * as the signed-in user.
     */
    private val forms = AuthFormsKit()
    /**
     * Collects the messages sent to the auth route in the conflict test.
     */
    private val errors = mutableListOf<ErrorMessage>()

    private fun signIn(email: String) {
        BackendServer.addUser(email, "limits", "Secret12")
        // The user is activated before signing in.
        BackendServer.activate(email)
        forms.signIn(email, "Secret12")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun depositLimitsAreLoweredAtOnce() {
        signIn("deposit@example.com")
        val viewModel = DepositLimitsPresenter(DepositLimitsRepository(forms.authorized, forms.executor), forms.callFactory)
        val state = viewModel.viewState
        listOf(state.currentDailyLimit, state.currentWeeklyLimit, state.currentMonthlyLimit, state.isEnabled, state.hasPendingLimits)
            .forEach { it.observeForever { } }

        viewModel.actions.onResume()
        assertTrue(forms.until { state.isLoading.value == false })

        // This first save switches to editing, shown by isEnabled becoming true; the second save
        // sends the values.
        viewModel.actions.saveLimits()
        assertTrue(forms.until { state.isEnabled.value == true })
        viewModel.actions.setDailyLimit(50f)
        viewModel.actions.setWeeklyLimit(200f)
        viewModel.actions.setMonthlyLimit(500f)
        viewModel.actions.saveLimits()

        // The monthly limit, set last, is waited for before the others are checked.
        assertTrue(forms.until { state.currentMonthlyLimit.value == 500f })
        assertEquals(50f, state.currentDailyLimit.value)
        assertEquals(200f, state.currentWeeklyLimit.value)
        // After the send, editing is off and lowered limits apply at once, so nothing is pending.
        assertEquals(false, state.isEnabled.value)
        assertEquals(false, state.hasPendingLimits.value)
    }

    @Test
    fun raisedWageringLimitsWaitAsPending() {
        signIn("wager@example.com")
        val viewModel = WageringLimitsPresenter(WageringLimitsRepository(forms.authorized, forms.executor), forms.callFactory)
        val state = viewModel.viewState
        listOf(state.currentDailyLimit, state.pendingDailyLimit, state.hasPendingLimits, state.isNewLimitAvailable).forEach { it.observeForever { } }
        viewModel.actions.onResume()
        assertTrue(forms.until { state.isLoading.value == false })

        viewModel.actions.saveLimits()
        viewModel.actions.setDailyLimit(10f)
        viewModel.actions.setWeeklyLimit(20f)
        viewModel.actions.setMonthlyLimit(40f)
        viewModel.actions.saveLimits()
        // From the initial state, 10/20/40 count as a lowering and apply at once.
        assertTrue(forms.until { state.currentDailyLimit.value == 10f })

        // The second round raises the limits to 100/200/400, so they wait as pending: 100 is
        // pending while the current limit stays 10.
        viewModel.actions.saveLimits()
        viewModel.actions.setDailyLimit(100f)
        viewModel.actions.setWeeklyLimit(200f)
        viewModel.actions.setMonthlyLimit(400f)
        viewModel.actions.saveLimits()
        assertTrue(forms.until { state.pendingDailyLimit.value != null })

        assertEquals(100f, state.pendingDailyLimit.value)
        assertEquals(10f, state.currentDailyLimit.value)
        assertEquals(true, state.hasPendingLimits.value)
        // No new limit is offered while one is pending.
        assertEquals(false, state.isNewLimitAvailable.value)
    }

    @Test
    fun conflictingLimitsShowTheConflictMessage() {
        signIn("conflict@example.com")
        val viewModel = DepositLimitsPresenter(DepositLimitsRepository(forms.authorized, forms.executor), forms.callFactory)
        viewModel.navigation.setAuthRoute(AuthRoute { errors.add(it) })

        // No onResume is called here, so the save is made without loading the limits first.
        viewModel.actions.saveLimits()
        // A daily limit of 300 above a weekly limit of 100 makes the conflict.
        viewModel.actions.setDailyLimit(300f)
        viewModel.actions.setWeeklyLimit(100f)
        viewModel.actions.setMonthlyLimit(500f)
        viewModel.actions.saveLimits()

        // The request's failure message comes first, then the conflict's own message.
        assertTrue(forms.until { errors.size == 2 })
        // The cast throws if any message is not a MessageWithResId, which fails the test.
        assertEquals(listOf(R.string.error_edit_limits_request_failed, R.string.error_limit_conflict),
            errors.map { (it as ErrorMessage.MessageWithResId).messageRes })
    }
}
