/*
 * Turns authentication events from AuthConfirmationViewModel.AuthEvents into screen launches.
 * onRefresh subscribes one observer per stream against lifecycleOwner. Each emission either starts
 * an activity from the host activity, or starts one from the fragment with a request code so the
 * result returns to that fragment.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.profile.settings.auth.AuthConfirmationViewModel
import javax.inject.Inject

class SettingsRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: AuthConfirmationViewModel.AuthEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * Each call registers one new observer on each of the seven streams, and nothing here removes
     * observers added by earlier calls.
     */
    override fun onRefresh() {
        flow.pinChangeEvents.observe(lifecycleOwner, Observer {
            activity.startActivity(
                Intent(activity, UserDetailsActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses an existing UserDetailsActivity in the
                    // task: the activities above it are finished and the intent goes to
                    // onNewIntent, so no second instance is created.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        })

        flow.fingerprintToggleEvents.observe(lifecycleOwner, Observer {
            activity.startActivity(
                Intent(activity, ChangePasswordActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
            )
        })

        flow.fingerprintSetupEvents.observe(lifecycleOwner, Observer {
            // Started through the fragment so its onActivityResult gets 60001, which differs from
            // the 50001 used for the CHANGE_PIN launch below; fragment request codes must fit in
            // 16 bits.
            fragment.startActivityForResult(
                ConfigurePinActivity(activity, ConfigurePinStatus.SETUP_PIN),
                60001
            )
        })

        flow.pinSetupEvents.observe(lifecycleOwner, Observer {
            fragment.startActivityForResult(
                ConfigurePinActivity(activity, ConfigurePinStatus.CHANGE_PIN),
                50001
            )
        })

        // The emitted AuthConfirmationData is passed unchanged into the confirmation intent. This
        // launch and the next two share code 60002, so the request code alone does not show which
        // confirmation screen answered.
        flow.pinAuthEvents.observe(lifecycleOwner, Observer<AuthConfirmationData> {
            fragment.startActivityForResult(
                ConfirmWithFingerprintActivity.createIntent(activity, it),
                60002
            )
        })

        flow.fingerprintErrorEvents.observe(lifecycleOwner, Observer<AuthConfirmationData> {
            fragment.startActivityForResult(
                ConfirmWithPinActivity.createIntent(activity, it),
                60002
            )
        })

        flow.fingerprintAuthEvents.observe(lifecycleOwner, Observer<AuthConfirmationData> {
            fragment.startActivityForResult(
                ConfirmWithPasswordActivity.createIntent(activity, it),
                60002
            )
        })
    }
}
