/*
 * Turns events from PaymentScreenActions into navigation and dialogs. onRefresh subscribes
 * observers that open the card editor, ask the user to confirm removal, finish the activity with
 * the chosen method id, or report a failed removal. clear removes those same observer instances.
 * viewModel must be assigned before onRefresh, since a null one subscribes nothing.
 */
package com.galmerex.paymentcard.selection

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardActivity
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.depositmethod.repository.PaymentMethodsScreen.PaymentScreenActions
import com.galmerex.extensions.show

class CardRouter(
    private val activity: AppCompatActivity,
    private val fragment: Fragment,
    private val lifecycleOwner: LifecycleOwner
) : SimplePresenter {

    /**
     * Holds the most recently created dialog. The button callbacks read this field when tapped, so
     * they dismiss whichever dialog was stored last.
     */
    private var dialog: InfoDialog? = null

    var viewModel: PaymentScreenActions? = null

    /* Observables */

    private val paymentMethodObserver: Observer<PaymentMethod?> = Observer { paymentMethod ->
        paymentMethod?.let { method ->
            activity.startActivity(EditCreditCardActivity.createIntent(activity, method))
        }
    }

    /**
     * A null card name is skipped; otherwise the name is inserted into the confirmation text.
     */
    private val removeRequestObserver: Observer<String?> = Observer { cardName ->
        cardName?.let { name -> showRemoveConfirmDialog(name) }
    }

    /**
     * Result code -1 is Activity.RESULT_OK. The id, possibly null, is returned under
     * PAYMENT_METHOD_ID and the activity then closes, so this event ends the screen.
     */
    private val resultObserver: Observer<String?> = Observer {
        activity.setResult(-1, Intent().putExtra("PAYMENT_METHOD_ID", it))
        activity.finish()
    }

    private val failureObserver: Observer<Unit> = Observer {
        showRemoveFailedDialog()
    }

    /* Lifecycle Methods */

    override fun clear() {
        super.clear()
        // Unsubscribes the exact instances registered in onRefresh, reaching them through the
        // current viewModel.
        viewModel?.paymentMethodEvent?.removeObserver(paymentMethodObserver)
        viewModel?.titleEvent?.removeObserver(removeRequestObserver)
        viewModel?.idEvent?.removeObserver(resultObserver)
        viewModel?.unitEvent?.removeObserver(failureObserver)
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onRefresh() {
        // Repeated onRefresh calls add no duplicates, because LiveData ignores a repeated observe
        // of the same observer with the same owner.
        viewModel?.paymentMethodEvent?.observe(lifecycleOwner, paymentMethodObserver)
        viewModel?.titleEvent?.observe(lifecycleOwner, removeRequestObserver)
        viewModel?.idEvent?.observe(lifecycleOwner, resultObserver)
        viewModel?.unitEvent?.observe(lifecycleOwner, failureObserver)
    }

    /* Navigation Methods */

    private fun showRemoveFailedDialog() {
        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_removing_card_failed
            titleColorRes = R.color.title_text
            descriptionRes = R.string.desc_dialog_removing_card_failed
            positiveButtonTextRes = R.string.button_close

            positiveButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }

    private fun showRemoveConfirmDialog(cardName: String) {
        val resources = activity.resources

        dialog = InfoDialog.create {
            titleRes = R.string.title_dialog_remove_card
            description = resources.getString(R.string.desc_dialog_remove_card, cardName)
            positiveButtonTextRes = R.string.button_yes_remove_card

            // Removal is requested only from this positive button; the negative button and the
            // failure dialog just dismiss.
            positiveButtonCallback = {
                viewModel?.removeSelectedPaymentMethod()
                dialog?.dismiss()
            }

            negativeButtonTextRes = R.string.button_no_keep_it

            negativeButtonCallback = {
                dialog?.dismiss()
            }
        }
        dialog?.show(activity, fragment, InfoDialog.TAG)
    }
}
