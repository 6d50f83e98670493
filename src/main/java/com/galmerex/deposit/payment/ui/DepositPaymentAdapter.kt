package com.galmerex.deposit.payment.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.ui.adapter.BindableAdapter
import app.ui.adapter.BindableAdapter.BindableItem
import com.galmerex.R
import com.galmerex.payment.item.PaymentMethodRow as AddCardItem
import com.galmerex.creditcard.ui.CreditCardItemHolder
import com.galmerex.creditcard.ui.CreditCardReactor
import com.galmerex.creditcard.ui.CreditCardRouter
import com.galmerex.creditcard.ui.CreditCardSectionView
import com.galmerex.depositmethod.contract.DepositMethodContract
import com.galmerex.depositmethod.repository.PaymentMethodsScreen
import com.galmerex.paymentcard.selection.CardDecorator
import com.galmerex.paymentcard.selection.CardReactor
import com.galmerex.paymentcard.selection.CardRouter
import com.galmerex.paymentcard.selection.CardViewHolder

/**
 * Lists rows of deposit methods for a change-payment screen; each row's view type picks its
 * holder, and the holder decides which item class the row is cast to.
 */
class DepositPaymentAdapter(
        private val activity: AppCompatActivity,
        private val fragment: Fragment
) : BindableAdapter<DepositMethodContract, BindableItem>() {

    override fun onBindViewHolder(holder: BindableItem, position: Int) {
        // The casts rely on getItemViewType and onCreateViewHolder agreeing: an AddCardItem row
        // gets a CreditCardItemHolder, anything else a CardViewHolder cast to PaymentMethodsScreen, which
        // throws ClassCastException for other item types.
        when (holder) {
            is CardViewHolder -> holder.bind(items[position] as PaymentMethodsScreen)
            is CreditCardItemHolder -> holder.bind(items[position] as AddCardItem)
        }
    }

    // view type 2 is the add-card row, every other type is a payment row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableItem = LayoutInflater.from(parent.context).run {
        when (viewType) {
            2 -> CreditCardItemHolder(inflate(R.layout.change_deposit_payment_add_card_item, parent, false),
                    CreditCardSectionView(lifecycleOwner), CreditCardReactor(), CreditCardRouter(parent.context, lifecycleOwner))
            else -> CardViewHolder(inflate(R.layout.change_deposit_payment_payment_item, parent, false),
                    CardDecorator(lifecycleOwner), CardReactor(), CardRouter(activity, fragment, lifecycleOwner))
        }
    }

    /**
     * Must stay in step with the branch in onCreateViewHolder; 2 marks the add-card row and 1
     * every other row.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is AddCardItem -> 2
        else -> 1
    }

    /**
     * Sets the loading flag on every item, then redraws the whole list because every row may
     * change.
     */
    fun setAllLoading(loading: Boolean) {
        items.forEach { it.setLoading(loading) }
        notifyDataSetChanged()
    }

}
