/*
 * Wires the amount field, review button and keyboard button of the order form to a
 * NewOrderContract.View. onLoad binds the review button, the editor action and watcher, the focus
 * listener and the keyboard button. Text changes and focus changes both report the field's focus
 * state and current value, while the two buttons map to onCancel and onSubmit. Views are found
 * lazily, so onLoad must run after setView.
 */
package com.galmerex.placeorder.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatImageView
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.order.contract.NewOrderContract
import com.galmerex.ui.view.PriceTextInputEditText
import com.galmerex.ui.view.ProgressButton
import com.galmerex.extensions.hideKeyboard
import com.galmerex.extensions.setupHideKeyboard

class ReviewOrderFormView(private val events: NewOrderContract.View) : ContentPresenter, BindingView {
    private val viewHelper = ViewHolder()
    override fun getView(): View? = viewHelper.view
    override fun setView(view: View) {
        viewHelper.view = view
    }
    private val priceWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A missing field reports as unfocused with a null value.
            events.onQuantityChanged(amountInput?.isFocused?:false,amountInput?.value?:null)
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        }
    }
    private val amountInput: PriceTextInputEditText? by lazy { getView()?.findViewById<PriceTextInputEditText>(R.id.amountPTIET) }
    private val reviewButton: ProgressButton? by lazy { getView()?.findViewById<ProgressButton>(R.id.reviewOrderBtn) }
    private val keyboardButton: AppCompatImageView? by lazy { getView()?.findViewById<AppCompatImageView>(R.id.keyboardBtn) }

    override fun onLoad() {
        bindReviewButton()
        bindEditor()
        bindAmountChange()
        bindKeyboard()
    }

    private fun bindAmountChange() {
        // Reports the new focus state with the value at that moment, so leaving the field delivers
        // the final amount.
        amountInput?.addFocusListener { events.onPriceChanged(it, amountInput?.value) }
    }

    private fun bindKeyboard() {
        // In OrderActions onSubmit fires the dismiss event, which AmountInputView answers by
        // focusing the amount field and showing the keyboard.
        keyboardButton?.setOnClickListener { events.onSubmit() }
        // Only the amount field is passed, and the list is empty when that view is missing.
        getView()?.setupHideKeyboard(listOfNotNull(amountInput))
    }

    private fun bindEditor() {
        amountInput?.priceTextWatcher = priceWatcher
        // Only the Done action is consumed; any other action returns false so the default handling
        // still runs.
        amountInput?.setOnEditorActionListener { TextView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                amountInput?.clearFocus()
                amountInput?.hideKeyboard()
                true
            } else false
        }
    }

    private fun bindReviewButton() {
        // In OrderActions onCancel posts ReviewOrderData, which OrderNavigator turns into the
        // review screen.
        reviewButton?.setOnClickListener { events.onCancel() }
    }

}
