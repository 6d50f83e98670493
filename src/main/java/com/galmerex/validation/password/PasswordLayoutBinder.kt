/*
 * Shows password validation errors on the password input layout: each refresh attaches the state
 * source's count LiveData to the layout through observeErrorInput, tied to the given lifecycle
 * owner.
 */
package com.galmerex.validation.password

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.observeErrorInput
import com.google.android.material.textfield.TextInputLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder

/**
 * Shows the password validation error on the password input layout.
 */
class PasswordLayoutBinder(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: InputContract.InputStateSource
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Looked up once on first use; if no view is bound at that moment, the null result is kept.
     */
    private val layout by lazy { view?.findViewById<TextInputLayout>(R.id.passwordTIL) }

    override fun clear() = super.clear()

    override fun refresh() {
        super.refresh()
        accessor.count.observeErrorInput(lifecycleOwner, layout)
    }
}
