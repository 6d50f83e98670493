/*
 * Turns the view model's two result channels into navigation once onRefresh subscribes to them. A
 * password result closes the activity with RESULT_OK and the value under the "AUTH_DATA" extra. A
 * biometric result starts the fingerprint confirmation with request code 60002, and the reactor
 * turns that confirmation's outcome into this activity's result.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel.ResultChannels
import javax.inject.Inject

class ConfirmWithPasswordRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ResultChannels,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    override fun onRefresh() {
        flow.passwordChannel().observe(lifecycleOwner, Observer {
            activity.setResult(RESULT_OK, Intent().putExtra("AUTH_DATA", it))
            activity.finish()
        })
        flow.biometricChannel().observe(lifecycleOwner, Observer {
            // The result comes back through the reactor's activity result handling
            fragment.startActivityForResult(
                ConfirmWithFingerprintActivity.createIntent(activity, it),
                60002
            )
        })
    }
}
