/*
 * Turns the fingerprint view model's navigation streams into screen changes, with one observer
 * field per stream, all bound to the lifecycle owner in onRefresh. A login-state config opens the
 * biometric prompt and hands its result back to the same observables. The failure, lockout and
 * home streams each start another activity. The PIN-fallback stream first tries the device
 * credential screen, which FingerprintReactor answers through request code 60003.
 */
package com.galmerex.feature.authentication.fingerprint.fragment.content.viewController

import android.app.KeyguardManager
import android.content.Intent
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authentication.pin.activity.PinActivity
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.biometric.config.BiometricPromptConfig
import com.galmerex.biometric.config.showBiometricPrompt
import com.galmerex.di.fingerprint.presenter.FingerprintViewModel
import com.galmerex.helpers.DefaultTabHolder
import com.galmerex.extensions.startActivityAndClearStack
import javax.inject.Inject

/**
 * Delegate for handling navigation of all login states.
 *
 * * Will attach all observers when [onRefresh] is called.
 */
class FingerprintRouter @Inject constructor(

    /**
     * Lifecycle the navigation updates are observed with
     */
    private val lifecycleOwner: LifecycleOwner,

    /**
     * Observes navigation updates for the fingerprint screen
     */
    private val flow: FingerprintViewModel.FingerprintObservables,

    /**
     * Used to show the biometric prompt and to start the next screens
     */
    private val activity: AppCompatActivity,

    /**
     * Used for [Fragment.startActivityForResult]
     */
    private val fragment: Fragment

) : SimplePresenter {

    /**
     * Null configs are skipped; a non-null one shows the prompt and passes its result to
     * flow.onBiometricResult, so the view model picks the next step.
     */
    private val biometricObserver: Observer<BiometricPromptConfig?> = Observer<BiometricPromptConfig?> { it?.apply { activity.showBiometricPrompt(this) { result -> flow.onBiometricResult(result) } } }

    private val loginObserver: Observer<Unit> = Observer<Unit> { activity.startActivityAndClearStack(Intent(activity, LoginActivity::class.java)) }

    /**
     * The Boolean goes to PinActivity.createIntent unchanged and null values are ignored; the
     * fallback paths below always pass false.
     */
    private val pinObserver: Observer<Boolean> = Observer<Boolean> { it?.apply { activity.startActivityAndClearStack(PinActivity.createIntent(activity, this)) } }

    private val homeObserver: Observer<Unit> = Observer<Unit> { activity.startActivityAndClearStack(HomeActivity.createIntent(activity, DefaultTabHolder.INSTANCE.defaultTab)) }

    // Asks for the device credential, or opens the PIN screen when that is not possible
    private val fallbackObserver: Observer<Unit> = Observer<Unit> {
        // Without resources the dialog texts cannot be loaded, so it falls back to the PIN screen
        // with false.
        val resources: Resources? = activity.resources
        if (resources == null) {
            pinObserver.onChanged(false)
            return@Observer
        }

        val keyguardManager = queryKeyguardManager()
        if (keyguardManager != null) {
            val intent: Intent? = keyguardManager.createConfirmDeviceCredentialIntent(
                resources.getString(R.string.title_dialog_fingerprint_permanently_locked), resources.getString(R.string.desc_short_dialog_fingerprint_permanently_locked)
            )
            // A null intent means no device credential can be confirmed, so control falls through
            // to the PIN screen.
            if (intent != null) {
                // Started from the fragment with 60003, the same request code FingerprintReactor
                // checks, so both must change together.
                fragment.startActivityForResult(intent, 60003)
                return@Observer
            }
        }

        pinObserver.onChanged(false)
    }

    /**
     * A null result, when no keyguard service is found, sends fallbackObserver to the PIN screen.
     */
    private fun queryKeyguardManager(): KeyguardManager? =
        activity.getSystemService("keyguard") as KeyguardManager?

    override fun onRefresh() {

        // Nothing navigates until onRefresh has bound each stream to its observer here.
        flow.getLoginState().observe(lifecycleOwner, biometricObserver)

        flow.getShowFailure().observe(lifecycleOwner, loginObserver)

        flow.getShowLockout().observe(lifecycleOwner, pinObserver)

        flow.getNavigateHome().observe(lifecycleOwner, homeObserver)

        flow.getShowPinFallback().observe(lifecycleOwner, fallbackObserver)
    }

}
