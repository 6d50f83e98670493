/*
 * Routes the PIN confirmation screen on the view model's result events. onRefresh subscribes, tied
 * to lifecycleOwner. authFailure hides the keyboard and finishes with RESULT_OK and the data under
 * "AUTH_DATA". authDismiss and authSuccess start the password or fingerprint confirmation screen
 * from the fragment with request code 60002, and ConfirmWithPinReactor handles that result.
 */
package com.galmerex.feature.authentication.confirmWithPin.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModel
import com.galmerex.extensions.hideKeyboard
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity
import javax.inject.Inject

class ConfirmWithPinRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: PinConfirmViewModel.ResultEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    override fun onRefresh() {
        flow.authFailure.observe(lifecycleOwner, Observer { data ->
            activity.hideKeyboard()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("AUTH_DATA", data))
            activity.finish()
        })
        flow.authDismiss.observe(lifecycleOwner, Observer { data ->
            fragment.startActivityForResult(
                ConfirmWithPasswordActivity.createIntent(activity, data),
                60002
            )
        })
        flow.authSuccess.observe(lifecycleOwner, Observer { data ->
            fragment.startActivityForResult(
                ConfirmWithFingerprintActivity.createIntent(activity, data),
                60002
            )
        })
    }

}
