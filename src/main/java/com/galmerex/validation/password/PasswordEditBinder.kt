package com.galmerex.validation.password

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.addOnTextChangedListener
import com.galmerex.extensions.toStringOrEmpty

/**
 * Forwards focus and text changes of the password field to the input listener.
 */
class PasswordEditBinder(
    private val events: InputContract.InputListener
) : ContentPresenter, BindingView by ViewHolder() {

    private val layout by lazy { view?.findViewById<TextInputLayout>(R.id.passwordTIL) }
    /**
     * Looked up once and cached; a later view swap is not picked up.
     */
    private val editText by lazy { view?.findViewById<TextInputEditText>(R.id.passwordTIET) }

    override fun clear() = super.clear()

    override fun onLoad() {
        // Full validation runs once the field loses focus
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Losing focus triggers a full validation, which posts errors even for values that
                // were never typed.
                events.onSubmit()
            }
        }
        // Every text change re-reads the text from the layout; a missing layout yields an empty
        // text.
        editText?.addOnTextChangedListener { _, _, _, _ ->
            events.onInput(layout?.editText?.text.toStringOrEmpty())
        }
    }
}
