/*
 * Shows a blocking dialog that tells the user their shares have been sold. It appears whenever the
 * closeOnSoldOut signal in the bound actions emits. Closing it, by button or by back press,
 * dismisses it and finishes the hosting activity. The holder assigns state, onRefresh subscribes,
 * and clear unsubscribes.
 */
package com.galmerex.sale.summary.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.shares.details.view.ShareDetailsViewModel
import com.galmerex.extensions.show
import javax.inject.Inject

class SoldDialogRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity
) : SimplePresenter {

    /**
     * Assigned by the holder's bind. While it is null, onRefresh subscribes to nothing and clear
     * has nothing to remove.
     */
    var state: ShareDetailsViewModel.ShareDetailsActions? = null

    private var dialog: InfoDialog? = null

    private fun showSoldDialog() {
        dialog = InfoDialog.create {
            descriptionRes = R.string.desc_dialog_your_shares_have_been_sold
            positiveButtonTextRes = R.string.button_close
            positiveButtonCallback = {
                dialog?.dismiss()
                activity.finish()
            }
            backPressedListener = {
                dialog?.dismiss()
                activity.finish()
            }
        }.apply {
            // Not cancelable, so the dialog can only be left through the two callbacks above, both
            // of which finish the activity.
            this.isCancelable = false
        }
        dialog?.show(activity, InfoDialog.TAG)
    }

    override fun clear() {
        // Runs before state is nulled, because afterwards this object no longer holds the
        // closeOnSoldOut reference.
        state?.closeOnSoldOut?.removePendingObserver()
        state = null
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Any emitted value shows the dialog, and the value itself is ignored.
        state?.run { closeOnSoldOut }?.observe(lifecycleOwner, Observer {
            showSoldDialog()
        })
    }
}
