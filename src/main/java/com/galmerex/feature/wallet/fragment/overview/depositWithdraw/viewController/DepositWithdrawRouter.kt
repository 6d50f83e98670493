/*
 * Turns WithdrawEvents streams into navigation from the hosting activity. onRefresh subscribes to
 * three LiveData streams bound to lifecycleOwner. Each stream starts a different activity:
 * withdraw confirmation, a new deposit, or adding a card.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.addCreditCard.provider.CardAddState as AddCardReason
import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawEvents
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity
import javax.inject.Inject

class DepositWithdrawRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: WithdrawEvents,
        private val activity: AppCompatActivity
) : SimplePresenter {
    override fun onRefresh() {
        // Observers are added again on every onRefresh call and are removed when lifecycleOwner is
        // destroyed.
        flow.confirmEvents.observe(lifecycleOwner, Observer {
            with(Intent(activity, WithdrawNewActivity::class.java)) {
                // CLEAR_TOP together with SINGLE_TOP brings an existing WithdrawNewActivity in the
                // task to the front. It finishes the activities above it and delivers the intent
                // to onNewIntent instead of creating a new instance.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                activity.startActivity(this)
            }
        })

        flow.successEvents.observe(lifecycleOwner, Observer {
            activity.startActivity(DepositNewActivity.createIntent(activity, "Wallet"))
        })

        flow.errorEvents.observe(lifecycleOwner, Observer {
            // Every error event sends the user to card entry with the NoCardAdded reason, whatever
            // value the event carries.
            activity.startActivity(AddCreditCardActivity.createIntent(activity, AddCardReason.NoCardAdded))

        })
    }
}
