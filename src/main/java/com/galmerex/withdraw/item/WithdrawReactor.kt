/*
 * Forwards user input from a row to the bound item's ItemReactor. A text watcher on the amount
 * field reports the parsed value after each edit, and a click on the change-payment text reports
 * the click. onLoad installs both handlers and clear removes the watcher. Because the holder swaps
 * listener on every bind, both handlers read it when the event fires rather than capturing it.
 */
package com.galmerex.withdraw.item

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.PriceTextInputEditText

class WithdrawReactor: ContentPresenter, BindingView {

    private val helper = ViewHolder()

    override fun getView(): View? = helper.view

    var listener: WithdrawItem.ItemReactor? = null

    private val textWatcher = object: TextWatcher {

        // Reports the field's parsed value instead of the raw Editable. If no listener is bound,
        // the edit is dropped.
        override fun afterTextChanged(s: Editable?) {
            val listener = this@WithdrawReactor.listener ?: return
            val amount = view?.findViewById<PriceTextInputEditText>(R.id.itemAmountPTIET)?.value
            listener.onAmountChanged(amount)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }

    /**
     * Removing the watcher keeps edits in a recycled row from reaching the previous item. The
     * click listener stays set but reads whichever listener is current.
     */
    override fun clear() {
        super.clear()
        view?.findViewById<PriceTextInputEditText>(R.id.itemAmountPTIET)?.removeTextChangedListener(textWatcher)
    }

    override fun onLoad() {
        view?.findViewById<PriceTextInputEditText>(R.id.itemAmountPTIET)?.addTextChangedListener(textWatcher)
        view?.findViewById<TextView>(R.id.changePaymentTV)?.setOnClickListener {
            listener?.onChangePaymentClicked()
        }
    }

    override fun setView(view: View) = helper.setView(view)

    override fun attachView(view: View) = super.attachView(view)
}
