/*
 * Shows the deposit-limit dialogs as hooks of the shared limits view controller: asking to cancel
 * a pending request, reporting that the request was cancelled, and reporting that new limits were
 * set. Each hook builds an info dialog, stores it in the inherited dialog field, and then shows it
 * over the given fragment under the dialog tag. The button callbacks read that field back when
 * pressed, so they act on whichever dialog is stored at that moment.
 */
package com.galmerex.depositlimits.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.feature.limits.common.fragment.content.viewController.BaseLimitsViewController
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.di.limits.fragment.api.ContentViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.show
import javax.inject.Inject

class DepositLimitsDialogController
@Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val flow: ContentViewModel.ContentEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment) :
    BaseLimitsViewController(lifecycleOwner, flow, activity) {

    override fun onRequestCancelled() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_cancel_request
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_cancel_pending_deposit_limits
            positiveButtonTextRes = R.string.button_confirm
            // Confirm reports to the flow and then locks the dialog while the request runs: the
            // positive button goes into progress, the negative button is disabled, and the dialog
            // can no longer be cancelled. The view lookups are null-safe, so none of these changes
            // happens if the dialog has no view.
            positiveButtonCallback = {
                flow.showDoneMessage()
                dialog?.view?.findViewById<ProgressButton>(R.id.positiveBtn)?.setInProgress(true)
                dialog?.view?.findViewById<ProgressButton>(R.id.negativeBtn)?.isEnabled = false
                dialog?.isCancelable = false
            }
            negativeButtonTextRes = R.string.button_no
            negativeButtonCallback = {
                dialog?.dismiss()
            }
        }
        // Shown only after the field is assigned, so the callbacks above find this dialog there.
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    override fun onFlowDismissed() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_request_cancelled
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_deposit_limits_cancel_success
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            // The success dialog has only a close button, and no negative button is set.
            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    override fun showLimitsSetDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_limits_set
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_deposit_limits_set_success
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

}
