/*
 * Watches four event streams from the trade flow. One event finishes the screen; each of the other
 * three builds and shows its own info dialog. Only the latest dialog is kept, in one field. The
 * dialogs' own buttons use that field to dismiss themselves, and clear() dismisses it and sets it
 * to null. No dialog can appear until onRefresh() has registered the observers against the
 * lifecycle owner.
 */
package com.galmerex.order.confirm.view

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.order.confirm.TradeViewModel.TradeActions
import com.galmerex.extensions.show
import javax.inject.Inject

/**
 * Shows dialogs in response to the flow's events and dismisses them on clear.
 */
class OrderDialogRouter @Inject constructor(
    /* LifecycleOwner used in observable subscriptions */
    private val lifecycleOwner: LifecycleOwner,
    /* Provides the events to be observed */
    private val flow: TradeActions,
    /* Used to start wagering limit screen from dialog and to finish the screen */
    private val activity: AppCompatActivity,
    /* Used to display dialog fragment */
    private val fragment: Fragment
) : SimplePresenter {

    /**----------------------------------------------------------------------------------
     *                                      Dialog
     *---------------------------------------------------------------------------------*/
    /* Currently displayed dialog */
    private var dialog: InfoDialog? = null

    /**
     * Displays the over-limit dialog.
     */
    private fun showOverLimitDialog() {
        // The field is set before show, and the negative callback reads it only when tapped, so
        // that button acts on whatever dialog the field holds at that moment.
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_order_over_limit
            descriptionRes = R.string.desc_dialog_order_over_limit
            logoDrawableRes = R.drawable.ic_error
            positiveButtonTextRes = R.string.button_change_limits
            // The flags mean that if the limits screen is already in the task, the screens above
            // it are cleared and that copy gets the intent instead of a new one. This dialog is
            // not dismissed and this screen is not finished here.
            positiveButtonCallback = {
                val intent = Intent(activity, WageringLimitsActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(intent)
            }
            negativeButtonTextRes = R.string.button_cancel_order
            negativeButtonCallback = { dialog?.dismiss() }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showOrderPlacedDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_order_placed
            descriptionRes = R.string.desc_dialog_order_has_been_placed
            logoDrawableRes = R.drawable.ic_suitcase_big
            isCloseButtonVisible = true
            // The close button and dismissal both set RESULT_OK and finish, so the caller sees the
            // same success result whichever way the user leaves this dialog.
            closeButtonCallback = {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            onDismissCallback = {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            // Lets a touch outside the dialog cancel it, in addition to the close button.
            isCancelableOutside = true
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showShareSplitDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_share_split
            descriptionRes = R.string.desc_dialog_share_split
            logoDrawableRes = R.drawable.ic_split
            positiveButtonTextRes = R.string.button_close
            // Unlike the order-placed dialog, this path finishes without setting a result.
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.finish()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    /**
     * Dismissing with state loss allowed covers a clear() that runs after the host has saved its
     * state. Setting the field to null makes any later dialog?.dismiss() in a button callback do
     * nothing.
     */
    override fun clear() {
        super.clear()
        dialog?.dismissAllowingStateLoss()
        dialog = null
    }

    /**----------------------------------------------------------------------------------
     *                                    Observe
     *---------------------------------------------------------------------------------*/
    override fun onRefresh() {
        // Finish the screen
        flow.placeOrder().observe(lifecycleOwner, Observer {
            // The emitted value is ignored, and the screen finishes with no result set.
            activity.finish()
        })

        // Listen for order placed dialog
        flow.buyShares().observe(lifecycleOwner, Observer {
            showOrderPlacedDialog()
        })

        // Listen for over limit dialog
        flow.cancelOrder().observe(lifecycleOwner, Observer {
            // The over-limit dialog is driven by cancelOrder events, not by any limit check made
            // here.
            showOverLimitDialog()
        })

        // Listen for share split dialog
        flow.sellShares().observe(lifecycleOwner, Observer {
            showShareSplitDialog()
        })
    }
}
