/*
 * Turns one row's event streams into navigation and dialogs. A transaction event opens
 * TransactionDetailsActivity, a primary event dismisses the current dialog and shows the
 * withdraw-cancel success dialog, and a secondary event only dismisses. setActions stores the
 * events, onRefresh subscribes, and clear detaches the observers and drops the events.
 */
package com.galmerex.transaction.detail.item

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.extensions.show
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity
import com.galmerex.transactionFilter.state.TransactionDetailState

class TransactionRouter(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val fragment: Fragment,
    private val context: Context
) : SimplePresenter {

    private var actions: TransactionDetailState.TransactionEvents? = null
    /**
     * Holds the single current dialog; both observers and the dialog's own close button dismiss
     * through this reference.
     */
    private var dialog: InfoDialog? = null
    private val transactionObserver: Observer<Transaction?> = Observer { transaction ->
        transaction?.let {
            val intent = TransactionDetailsActivity.createIntent(context, it)
            activity.startActivity(intent)
        }
    }
    private val dismissAndShowNextObserver: Observer<Unit?> = Observer {
        dialog?.dismiss()
        showCancelDialog()
    }
    private val dismissObserver: Observer<Unit?> = Observer {
        dialog?.dismiss()
    }

    // region EXPOSED LOGIC

    override fun clear() {
        actions?.transactionEvent?.removeObserver(transactionObserver)
        actions?.primaryEvent?.removeObserver(dismissAndShowNextObserver)
        actions?.secondaryEvent?.removeObserver(dismissObserver)
        actions = null
    }

    fun setActions(events: TransactionDetailState.TransactionEvents?) {
        actions = events
    }

    override fun onRefresh() {
        // LiveData.removeObservers drops every observer registered with this owner on these
        // streams, so calling onRefresh repeatedly never stacks duplicate subscriptions.
        unsubscribe()
        actions?.transactionEvent?.observe(lifecycleOwner, transactionObserver)
        actions?.primaryEvent?.observe(lifecycleOwner, dismissAndShowNextObserver)
        actions?.secondaryEvent?.observe(lifecycleOwner, dismissObserver)
    }
    // endregion

    // region HELPERS

    private fun unsubscribe() {
        actions?.transactionEvent?.removeObservers(lifecycleOwner)
        actions?.primaryEvent?.removeObservers(lifecycleOwner)
        actions?.secondaryEvent?.removeObservers(lifecycleOwner)
    }

    private fun showCancelDialog() {
        // Replaces the reference only after dismissAndShowNextObserver has dismissed the previous
        // dialog, so the old one is not left on screen unreachable.
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_cancel_withdraw_success
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_cancel_withdraw_success
            logoDrawableRes = R.drawable.ic_success
            positiveButtonTextRes = R.string.button_close
            // Reads the field when the button is clicked, which by then holds this same dialog.
            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    // endregion
}
