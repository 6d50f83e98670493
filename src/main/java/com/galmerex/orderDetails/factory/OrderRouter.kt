/*
 * Turns one-shot order-details events into navigation and dialogs. onRefresh observes cancel
 * requests, cancel successes and team clicks. A request shows a confirmation dialog whose yes
 * button triggers the cancel, and a success shows a dialog whose close button finishes the
 * activity. A team id opens the team details screen.
 */
package com.galmerex.orderDetails.factory

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.order.detail.di.OrderDetailsViewModel.OrderDetailsEvents
import com.galmerex.extensions.show
import javax.inject.Inject

class OrderRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: OrderDetailsEvents,
        private val activity: AppCompatActivity,
        private val fragment: Fragment
) : SimplePresenter {

    /**
     * Holds the most recently shown dialog; a newer dialog replaces it without dismissing the old
     * one.
     */
    private var dialog: InfoDialog? = null

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Observers are bound to lifecycleOwner, so LiveData stops delivering to them once it is
        // destroyed.
        flow.cancelRequestEvent.observe(lifecycleOwner, Observer {
            showConfirmDialog()
        })
        flow.cancelSuccessEvent.observe(lifecycleOwner, Observer {
            showSuccessDialog()
        })
        flow.teamClickEvents.observe(lifecycleOwner, Observer {
            openTeamDetails(it)
        })
    }

    private fun showSuccessDialog() {
        dialog = InfoDialog.create {
            logoDrawableRes = R.drawable.ic_success
            titleRes = R.string.title_dialog_confirm_cancel_order
            descriptionRes = R.string.desc_dialog_you_order_has_been_cancelled
            positiveButtonTextRes = R.string.button_close
            // Closing the success dialog ends the whole activity and leaves the screen.
            positiveButtonCallback = {
                activity.finish()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showConfirmDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.button_cancel_order
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_are_you_sure_cancel___
            positiveButtonTextRes = R.string.button_yes_cancel
            // The callback reads the dialog field when tapped, not when the dialog is built, and
            // triggers the cancel before dismissing.
            positiveButtonCallback = {
                flow.triggerCancel()
                dialog?.dismiss()
            }
            negativeButtonTextRes = R.string.button_no_keep_order
            negativeButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun openTeamDetails(it: String?){
        // A null team id is dropped without navigating.
        if (it == null) return
        activity.startActivity(TeamDetailsActivity.createIntent(activity, it))
    }
}
