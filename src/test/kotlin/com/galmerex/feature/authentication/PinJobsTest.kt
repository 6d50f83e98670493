/*
 * Drives the PIN view models directly on an AuthTestKit, for configuring a PIN and for logging in
 * with one. Events are recorded before each action, and idle runs queued work before the asserts.
 * savePin stores an encrypted PIN and enables PIN login for the kit's user, which the login case
 * needs before its view model reads storage.
 */
package com.galmerex.feature.authentication

import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.authentication.pin.di.binding.LoginRepositoryImpl
import com.galmerex.authentication.pin.di.binding.LoginViewModelImpl
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinAuthenticatorImpl
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinResult
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVMImpl
import com.galmerex.feature.authentication.configurePin.fragment.content.PinSubmitter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PinJobsTest {

    private val kit = AuthTestKit()

    private fun savePin(pin: String) {
        kit.pinStorage.saveEncrypted(kit.user.id, pin)
        kit.pinStorage.setEnabled(kit.user.id, true)
    }

    @Test
    fun setsUpAPinOnlyWhenBothEntriesMatch() {
        // The same authenticator is the view model's repository and the PinSubmitter's, so both
        // read and write the same storages.
        val repository = ConfigurePinAuthenticatorImpl(kit.userStorage, kit.pinStorage, kit.fingerprintStorage, kit.biometricManager)
        val vm = ConfigurePinVMImpl(repository, PinSubmitter(repository), kit.apiCallFactory)
        vm.setStatus(ConfigurePinStatus.SETUP_PIN)
        val confirmed = vm.signals.authConfirmedSignal.record()
        val feedback = vm.state.feedback.record()

        vm.events.onNewPinEntered("1234")
        // The entries differ: the form gives Failure feedback and PIN login stays off.
        vm.events.onNewPinConfirmEntered("4321")
        vm.events.onFormSubmitted()
        idle()
        assertEquals(ConfigurePinResult.Failure, feedback.last())
        assertFalse(kit.pinStorage.isEnabled(kit.user.id))

        // Only the confirmation is entered again; the first entry of 1234 is kept from before.
        vm.events.onNewPinConfirmEntered("1234")
        vm.events.onFormSubmitted()
        idle()
        assertEquals(1, confirmed.size)
        assertTrue(kit.pinStorage.isEnabled(kit.user.id))
        // The PIN is saved encrypted and decrypts back to what was entered.
        assertEquals("1234", kit.pinStorage.loadDecrypted(kit.user.id))
    }

    @Test
    fun logsInWithThePinAfterTheSessionExpiredAndLocksOutAfterThreeWrongPins() {
        savePin("1234")
        // The session starts expired; a successful PIN log-in sets the time to -1.
        kit.sessionStorage.saveLastInteractionTime(5L)
        val vm = LoginViewModelImpl(LoginRepositoryImpl(kit.userStorage, kit.pinStorage, kit.fingerprintStorage, kit.biometricManager), kit.sessionStorage)
        val succeeded = vm.events.authSucceededEvent.record()
        val mismatches = vm.viewState.pinMismatchEvent.record()
        val lockedOut = vm.events.lockedOutEvent.record()

        // Each submit is followed by a login click: the wrong 1111 gives one mismatch, then 1234
        // succeeds.
        vm.actions.onPinSubmitted("1111")
        vm.actions.onLoginClicked()
        vm.actions.onPinSubmitted("1234")
        vm.actions.onLoginClicked()
        idle()
        assertEquals(1, mismatches.size)
        assertEquals(1, succeeded.size)
        assertEquals(-1L, kit.sessionStorage.getLastInteractionTime())

        // 9999 is submitted once and clicked twice. Lockout after these two clicks means the
        // earlier wrong 1111 also counts, making three wrong attempts in all.
        vm.actions.onPinSubmitted("9999")
        repeat(2) { vm.actions.onLoginClicked() }
        idle()
        assertEquals(1, lockedOut.size)
        // The lockout deletes the stored PIN, so nothing decrypts.
        assertNull(kit.pinStorage.loadDecrypted(kit.user.id))
    }
}
