/*
 * Exercises the three fingerprint view models directly, without screens, on one AuthTestKit per
 * test instance. Each test records the event streams before acting, calls the action methods, and
 * runs queued work with idle before asserting. The cases are configuring fingerprint login,
 * logging in after the session lapsed, and confirming an action.
 */
package com.galmerex.feature.authentication

import androidx.biometric.BiometricPrompt
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.authentication.biometric.di.BiometricStatusRepository
import com.galmerex.authentication.biometric.di.FingerprintViewModelImpl
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.AuthOrigin
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.di.fingerprint.presenter.FingerprintSessionManager
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVMImpl
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.FingerprintAuthRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.galmerex.di.fingerprint.presenter.FingerprintViewModelImpl as FingerprintLoginViewModel

@RunWith(RobolectricTestRunner::class)
class FingerprintJobsTest {

    private val kit = AuthTestKit()

    @Test
    fun setsUpFingerprintLoginWhenAFingerprintIsEnrolled() {
        // With false, the click below opens settings instead of enabling fingerprint login, as the
        // asserts show.
        kit.enrolFingerprint(false)
        val vm = FingerprintViewModelImpl(BiometricStatusRepository(kit.userStorage, kit.fingerprintStorage, kit.biometricManager), kit.apiCallFactory)
        // Recording starts before any action, so no emitted event is missed.
        val configured = vm.getEventsViewModel().getConfigureEvent().record()
        val settings = vm.getEventsViewModel().getSettingsEvent().record()

        // onResume runs before each click, so the view model reads the current fingerprint state
        // first.
        vm.getActionsViewModel().onResume()
        idle()
        vm.getActionsViewModel().onActionClick()
        idle()
        assertEquals(1, settings.size)
        assertFalse(kit.fingerprintStorage.isEnabled(kit.user.id))

        // Enrolled with the default argument, the same click now enables fingerprint login and
        // emits the configure event once.
        kit.enrolFingerprint()
        vm.getActionsViewModel().onResume()
        idle()
        vm.getActionsViewModel().onActionClick()
        idle()
        assertEquals(1, configured.size)
        assertTrue(kit.fingerprintStorage.isEnabled(kit.user.id))
    }

    @Test
    fun logsInWithTheFingerprintAfterTheSessionExpired() {
        // The session starts expired; a successful log-in replaces this time with -1.
        kit.sessionStorage.saveLastInteractionTime(5L)
        val vm = FingerprintLoginViewModel(FingerprintSessionManager(kit.userStorage, kit.pinStorage, kit.fingerprintStorage, kit.sessionStorage, FirebaseAuth.getInstance()))
        val home = vm.getObservables().getNavigateHome().record()
        val failures = vm.getObservables().getShowFailure().record()

        // A lockout error counts as a failure: one failure is shown and there is no navigation.
        vm.getObservables().onBiometricResult(BiometricResult(false, BiometricPrompt.ERROR_LOCKOUT))
        idle()
        assertEquals(1, failures.size)
        assertEquals(0, home.size)

        vm.getObservables().onBiometricResult(BiometricResult(true))
        idle()
        assertEquals(1, home.size)
        // -1 is what a successful fingerprint log-in leaves as the last-interaction time.
        assertEquals(-1L, kit.sessionStorage.getLastInteractionTime())
    }

    @Test
    fun confirmsAnActionWithTheFingerprintAndRemembersAPermanentLockout() {
        val vm = ConfirmWithFingerprintVMImpl(FingerprintAuthRepositoryImpl(kit.fingerprintStorage), kit.apiCallFactory)
        // Each emitted AuthConfirmationData tells the outcome through isSuccess, which the asserts
        // read.
        vm.setAuthData(AuthConfirmationData(AuthOrigin.BIOMETRIC, true))
        val results = vm.outputs.authDataObservable.record()

        vm.outputs.onBiometricResult(BiometricResult(true))
        idle()
        assertTrue(results.single()!!.isSuccess)

        // A permanent lockout fails the confirmation and also sets the flag in fingerprint
        // storage, so the lockout is remembered beyond this view model.
        vm.outputs.onBiometricResult(BiometricResult(false, BiometricPrompt.ERROR_LOCKOUT_PERMANENT))
        idle()
        assertFalse(results.last()!!.isSuccess)
        assertTrue(kit.fingerprintStorage.isFlagSet())
    }
}
