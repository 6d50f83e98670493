/*
 * Sends password field events to a dialog listener: when the field loses focus it submits, and
 * each text change passes the current text on as input. A PasswordEditBinder built from the same
 * listener is attached along with the view.
 */
package com.galmerex.password.validation

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.validation.password.PasswordEditBinder
import com.galmerex.ui.view.SBTextInputLayout
import com.galmerex.extensions.addOnTextChangedListener
import com.galmerex.extensions.toStringOrEmpty

class PasswordInputView(
    private val events: DialogContract.DialogListener
) : ContentPresenter, BindingView {

    private val viewHolder = ViewHolder()
    private val cache by lazy { PasswordEditBinder(events) }

    /**
     * Throws if called before setView has stored a view, because of the non-null assertion.
     */
    override fun getView(): View = viewHolder.getView()!!

    override fun setView(view: View) {
        viewHolder.setView(view)
    }

    override fun clear() {
        super.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        cache.attachView(view)
    }

    override fun onLoad() {
        view.findViewById<TextInputEditText?>(ViewIds.passwordTIET)
            ?.setOnFocusChangeListener { _, hasFocus ->
            if(!hasFocus) {
                events.onSubmit()
            }
        }

        view.findViewById<TextInputEditText?>(ViewIds.passwordTIET)?.let {
            // The text is read again from the layout's edit text rather than taken from the
            // callback arguments, then turned into a String by toStringOrEmpty.
            it.addOnTextChangedListener { _, _, _, _ ->
                events.onInput(view.findViewById<SBTextInputLayout>(ViewIds.passwordTIL).editText?.text.toStringOrEmpty())
            }
        }


    }

}
