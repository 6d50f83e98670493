package com.galmerex.wageringLimits.dialogs

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.dialog.builder.InfoDialogFragment
import com.galmerex.di.limits.fragment.api.ContentEvents
import com.galmerex.utils.extensions.showDialogInFragment
import com.galmerex.feature.limits.common.fragment.content.viewController.BaseLimitsViewController
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class LimitDialogController @Inject constructor(
    lifecycleOwner: LifecycleOwner,
    private val flow: ContentEvents,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
) : BaseLimitsViewController(lifecycleOwner, flow, activity) {
    /**
     * Replaces the shared dialog field, so the positive callback below acts on this dialog, not an
     * earlier one.
     */
    override fun onRequestCancelled() {
        dialog = InfoDialogFragment.create {
            setTitleRes(R.string.title_dialog_cancel_request)
            setTitleColorRes(R.color.title_text)
            setDescriptionRes(R.string.desc_dialog_cancel_pending_wagering_limits)
            setPositiveButtonTextRes(R.string.button_confirm)
            // Confirming leaves the dialog open in a busy state: the confirm button spins, the
            // other is disabled and back or outside taps stop closing it, so a second request
            // cannot be sent and closing it is left to a later dialog.
            setPositiveButtonCallback {
                flow.showDoneMessage()
                // Both button lookups are null-safe and silently do nothing if the dialog has no
                // view yet or the layout lacks these ids.
                dialog?.view?.findViewById<ProgressButton>(R.id.positiveBtn)?.setInProgress(true)
                dialog?.view?.findViewById<ProgressButton>(R.id.negativeBtn)?.isEnabled = false
                dialog?.isCancelable = false
            }
            setNegativeButtonTextRes(R.string.button_no)
            setNegativeButtonCallback { dialog?.dismiss() }
        }
        dialog?.showDialogInFragment(activity, fragment, InfoDialogFragment.tag)
    }

    /**
     * Success dialog for a cancelled request; only closing is offered.
     */
    override fun onFlowDismissed() {
        dialog = InfoDialogFragment.create {
            setTitleRes(R.string.title_dialog_request_cancelled)
            setTitleColorRes(R.color.title_text)
            setDescriptionRes(R.string.desc_dialog_wagering_limits_cancel_success)
            setLogoDrawableRes(R.drawable.ic_success)
            setPositiveButtonTextRes(R.string.button_close)
            setPositiveButtonCallback { dialog?.dismiss() }
        }
        dialog?.showDialogInFragment(activity, fragment, InfoDialogFragment.tag)
    }

    /**
     * Despite the name, this shows the "limits set" success dialog, not a retry prompt.
     */
    override fun onRetry() {
        dialog = InfoDialogFragment.create {
            setTitleRes(R.string.title_dialog_limits_set)
            setTitleColorRes(R.color.title_text)
            setDescriptionRes(R.string.desc_dialog_wagering_limits_set_success)
            setLogoDrawableRes(R.drawable.ic_success)
            setPositiveButtonTextRes(R.string.button_close)
            setPositiveButtonCallback { dialog?.dismiss() }
        }
        // Every dialog here uses the same tag, so they share one identity within the fragment.
        dialog?.showDialogInFragment(activity, fragment, InfoDialogFragment.tag)
    }
}
