/*
 * Opens the change-method screen when the bound item's changePaymentEvent fires. onRefresh
 * subscribes with the lifecycle owner, and clear unsubscribes from the listener that is current at
 * that moment. So clear must run before listener is swapped, or the old item's event would still
 * open the screen.
 */
package com.galmerex.withdraw.item

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.depositmethod.presentation.di.OperationType

class WithdrawRouter(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: AppCompatActivity,
    private val fragment: Fragment
): SimplePresenter {

    /**
     * Started through the fragment so the result comes back to the fragment's onActivityResult
     * with request code 50009. The activity only supplies the context for the intent.
     */
    private val changePaymentObserver = Observer<Unit> {
        fragment.startActivityForResult(ChangeMethodActivity.createIntent(activity, OperationType.WITHDRAW), 50009)
    }

    var listener: WithdrawItem.ItemRouter? = null

    override fun clear() {
        super.clear()
        listener?.changePaymentEvent?.removeObserver(changePaymentObserver)
    }

    override fun onRefresh() {
        listener?.changePaymentEvent?.observe(lifecycleOwner, changePaymentObserver)
    }

    override fun attachView(view: View) = super.attachView(view)
}
