package com.galmerex.feature.gamingControls

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.selfexclusion.api.ExclusionPeriod
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zendesk.messaging.MessagingActivity

/**
 * The responsible-gaming, profile and support screens as the app starts them, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class GamingScreensTest {

    private lateinit var forms: AuthFormsKit

    @Before
    fun signIn() {
        forms = AuthFormsKit()
        BackendServer.addUser("gaming@example.com", "gaming", "Secret12")
        BackendServer.activate("gaming@example.com")
        forms.signIn("gaming@example.com", "Secret12")
    }

    @After
    fun stop() = BackendServer.stop()

    private var shown: ActivityController<out Activity>? = null

    /** Starts the screen as the system does: the one shown before is paused first. */
    private fun <T : Activity> open(type: Class<T>): T {
        shown?.pause()
        return Robolectric.buildActivity(type, Intent(forms.kit.context, type)).setup().also { shown = it }.get().also { settle() }
    }

    private fun settle() = repeat(30) { idle(); Thread.sleep(30) }

    /** The screen that a click on [id] starts. */
    private fun Activity.opens(id: Int): String? {
        findViewById<View>(id).performClick()
        settle()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    /** Clicks the view (a ProgressButton's inner button, which holds its listener). */
    private fun Activity.click(id: Int) = findViewById<View>(id).let { it.findViewById(R.id.button) ?: it }.performClick().also { settle() }

    private fun confirmDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button).performClick().also { settle() }

    private fun Spinner.pick(value: Float) = setSelection((0 until adapter.count).first { adapter.getItem(it) == value })

    @Test
    fun gamingControlsOpenTheLimitsSelfExclusionAndAccountClosure() {
        val controls = open(GamingControlsActivity::class.java)

        assertEquals(DepositLimitsActivity::class.java.name, controls.opens(R.id.depositLimitsSBtn))
        assertEquals(WageringLimitsActivity::class.java.name, controls.opens(R.id.wageringLimitsSBtn))
        assertEquals(SelfExclusionActivity::class.java.name, controls.opens(R.id.selfExclusionSBtn))
        assertEquals(AccountClosureActivity::class.java.name, controls.opens(R.id.accountClosureSBtn))
    }

    @Test
    fun contactSupportOpensTheLiveChat() {
        assertEquals(MessagingActivity::class.java.name, open(ContactSupportActivity::class.java).opens(R.id.liveChatSBtn))
    }

    @Test
    fun settingsOpenTheUsersDetails() {
        assertEquals(UserDetailsActivity::class.java.name, open(SettingsActivity::class.java).opens(R.id.yourDetailsSBtn))
        assertEquals("gaming@example.com", open(UserDetailsActivity::class.java).findViewById<TextView>(R.id.emailTV).text.toString())
    }

    @Test
    fun theKnowledgeBaseListsItsTopicsAndOpensTheTutorials() {
        val menu = open(KnowledgeBaseActivity::class.java)

        assertEquals(listOf("How to play", "Tutorials", "Game rules"),
            listOf(R.id.howToPlaySBtn, R.id.tutorialsSBtn, R.id.bettingRulesSBtn).map { (menu.findViewById<ViewGroup>(it).getChildAt(0) as TextView).text.toString() })
        assertEquals(TutorialSelectionActivity::class.java.name, menu.opens(R.id.tutorialsSBtn))
    }

    @Test
    fun depositLimitsAreSetOnTheScreen() {
        val screen = open(DepositLimitsActivity::class.java)
        screen.click(R.id.editLimitsBtn)
        screen.findViewById<Spinner>(R.id.dailyLimitValuesSpn).pick(50f)
        screen.findViewById<Spinner>(R.id.weeklyLimitValuesSpn).pick(100f)
        screen.findViewById<Spinner>(R.id.monthlyLimitValuesSpn).pick(500f)
        settle()
        screen.click(R.id.editLimitsBtn)

        assertEquals(listOf("£50.00", "£100.00", "£500.00"), listOf(R.id.currentDailyLimitTV, R.id.currentWeeklyLimitTV, R.id.currentMonthlyLimitTV)
            .map { screen.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun anIndefiniteSelfExclusionLeavesTheRevokeScreenWithRevokeOff() {
        val screen = open(SelfExclusionActivity::class.java)
        screen.click(R.id.indefinitePeriodSB)
        screen.click(R.id.confirmSelfExclusionPB)
        confirmDialog()
        confirmDialog()

        assertFalse(screen.findViewById<View>(R.id.revokeSelfExclusionPB).isEnabled)
        assertNotNull(open(SelfExclusionActivity::class.java).findViewById<View>(R.id.revokeSelfExclusionPB))
    }

    @Test
    fun aSixMonthSelfExclusionShowsItsEndOnTheRevokeScreen() {
        val screen = open(SelfExclusionActivity::class.java)
        screen.click(R.id.definitePeriodSB)
        screen.findViewById<RadioGroup>(R.id.selfExclusionPeriodsRG).findViewWithTag<View>(ExclusionPeriod.SIX_MONTHS).performClick()
        screen.click(R.id.confirmSelfExclusionPB)
        confirmDialog()
        confirmDialog()

        val end = LocalDate.now().plusMonths(6).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals("You are self-excluded until $end", screen.findViewById<TextView>(R.id.descriptionTV).text.toString().substringBefore(","))
    }

    @Test
    fun closingTheAccountWithThePasswordClosesItOnTheBackend() {
        val screen = open(AccountClosureActivity::class.java)
        screen.findViewById<EditText>(R.id.passwordTIET).setText("Secret12")
        screen.click(R.id.confirmPB)
        confirmDialog()

        assertFalse(BackendServer.activate("gaming@example.com"))
    }
}
