/*
 * Turns RevokeViewModel.Events into navigation and dialogs. onRefresh subscribes to the three
 * events. A cancel event returns to a fresh SelfExclusionFragment and clears the back stack. An
 * error event opens a confirmation dialog whose positive button calls revoke, and a success event
 * opens a result dialog. The dialog field holds the most recently created dialog so that its
 * button callbacks can dismiss it.
 */
package com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.selfexclusion.layout.SelfExclusionFragment
import com.galmerex.selfExclusion.revoke.provider.RevokeViewModel
import com.galmerex.extensions.replaceFragmentAndClearBackStack
import com.galmerex.extensions.show
import javax.inject.Inject

class RevokeContentRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: RevokeViewModel.Events,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : SimplePresenter {

    /**
     * The callbacks read this field when a button is clicked, not when the dialog is built, so
     * they dismiss whichever dialog was assigned last.
     */
    private var dialog: InfoDialog? = null

    override fun onRefresh() {
        flow.onCancel.observe(lifecycleOwner, Observer { activity.supportFragmentManager.replaceFragmentAndClearBackStack(SelfExclusionFragment.create()) })
        flow.onError.observe(lifecycleOwner, Observer { showConfirmDialog() })
        flow.onSuccess.observe(lifecycleOwner, Observer { showSuccessDialog() })
    }

    private fun showConfirmDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.button_self_exclusion
            descriptionRes = R.string.desc_confirm_revoke_self_exclusion
            positiveButtonTextRes = R.string.button_confirm_revoke
            // Revoke is requested before the dismiss, so the request goes out even though the
            // dialog closes right away.
            positiveButtonCallback = {
                flow.revoke()
                dialog?.dismiss()
            }
            negativeButtonTextRes = R.string.button_cancel
            negativeButtonCallback = { dialog?.dismiss() }
        }
        // The dialog is shown with the fixed InfoDialog.TAG, so the confirmation and success
        // dialogs share one tag.
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }

    private fun showSuccessDialog() {
        this.dialog = InfoDialog.create {
            descriptionRes = R.string.desc_revoke_self_exclusion_succeed
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_cancel
            // The positive button and the back press both dismiss the dialog and then return to a
            // fresh SelfExclusionFragment, so leaving after a successful revoke always resets
            // navigation.
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.supportFragmentManager.replaceFragmentAndClearBackStack(SelfExclusionFragment.create())
            }
            backPressedListener = {
                dialog?.dismiss()
                activity.supportFragmentManager.replaceFragmentAndClearBackStack(SelfExclusionFragment.create())
            }
        }
        dialog?.let { it.show(activity, fragment, InfoDialog.TAG) }
    }
}
