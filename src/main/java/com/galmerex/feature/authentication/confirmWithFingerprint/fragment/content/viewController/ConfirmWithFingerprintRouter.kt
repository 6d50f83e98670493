/*
 * Routes the fingerprint flow's outputs to the activity. A description id opens a biometric prompt
 * whose result goes back to the view model. Auth data finishes the activity with RESULT_OK and the
 * data under "AUTH_DATA". A completion signal finishes it without setting a result. All three
 * observers are registered in onRefresh and bound to the injected lifecycle owner.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.viewController

import android.app.Activity
import android.content.Intent
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVM
import com.galmerex.biometric.config.BiometricPromptConfig
import com.galmerex.biometric.config.showBiometricPrompt
import javax.inject.Inject

class ConfirmWithFingerprintRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: ConfirmWithFingerprintVM.Outputs,
    private val activity: AppCompatActivity
) : SimplePresenter {

    override fun onRefresh() {
        // A null id shows no prompt. Each non-null emission opens a new prompt.
        flow.descriptionIdObservable.observe(lifecycleOwner, Observer { id ->
            id?.let {
                activity.showBiometricPrompt(buildDialogParams(it)) { result ->
                    flow.onBiometricResult(result)
                }
            }
        })
        flow.authDataObservable.observe(lifecycleOwner, Observer { data ->
            activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("AUTH_DATA", data) })
            activity.finish()
        })
        // Unlike the auth-data path, no result is set before finishing here.
        flow.authCompletedSignal.observe(lifecycleOwner, Observer { activity.finish() })
    }

    /**
     * The title and both button labels are fixed; only the description varies with the emitted id.
     */
    private fun buildDialogParams(@StringRes descriptionId: Int): BiometricPromptConfig =
        BiometricPromptConfig(
            R.string.label_confirm_with_fingerprint,
            descriptionId,
            R.string.button_confirm,
            R.string.button_cancel
        )

}
