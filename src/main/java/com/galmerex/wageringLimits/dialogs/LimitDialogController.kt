/*
 * Shows the wagering-limits info dialogs: asking to cancel a pending request, confirming that the
 * request was cancelled, and confirming that limits were set. Each handler builds an InfoDialog
 * into the inherited dialog field, replacing whatever it held, and shows it through the activity
 * and fragment under InfoDialog.TAG.
 */
package com.galmerex.wageringLimits.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentEvents
import com.galmerex.extensions.show
import com.galmerex.feature.limits.common.fragment.content.viewController.BaseLimitsViewController
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class LimitDialogController @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val flow: ContentEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : BaseLimitsViewController(lifecycleOwner, flow, activity) {
    override fun onRequestCancelled() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_cancel_request
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_cancel_pending_wagering_limits
            positiveButtonTextRes = R.string.button_confirm
            // Confirming passes the request on to flow, then puts the confirm button in progress,
            // disables the other button and blocks cancelling, so the dialog stays open until
            // something else closes it.
            positiveButtonCallback = {
                flow.showDoneMessage()
                dialog?.view?.findViewById<ProgressButton>(R.id.positiveBtn)?.setInProgress(true)
                dialog?.view?.findViewById<ProgressButton>(R.id.negativeBtn)?.isEnabled = false
                dialog?.isCancelable = false
            }
            negativeButtonTextRes = R.string.button_no
            // Callbacks read the dialog field when clicked, so they act on whichever dialog it
            // holds at that moment.
            negativeButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    override fun onFlowDismissed() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_request_cancelled
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_wagering_limits_cancel_success
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    /**
     * Same layout as the cancellation notice, differing only in the title and description strings.
     */
    override fun showLimitsSetDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_limits_set
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_wagering_limits_set_success
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }
}
