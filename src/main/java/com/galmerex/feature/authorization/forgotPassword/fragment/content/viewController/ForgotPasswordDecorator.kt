/*
 * Binds FormState to the reset button and the email input layout. refresh uses the lifecycle owner
 * to observe the visibility state, which enables the button, and the status code, which shows an
 * error on the email layout. A ProgressButtonBinder is built lazily from the button and the email
 * layout list. It is attached and cleared together with the base presenter.
 */
package com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.observeEnabled
import app.ui.binding.observeErrorInput
import com.galmerex.ViewIds
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.forgotpassword.content.viewmodel.ContentViewModel.FormState
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import javax.inject.Inject

class ForgotPasswordDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: FormState
) : ScreenPresenter, BindingView {

    private val viewHolder = ViewHolder()

    /**
     * Both lazy values read getView, so they must not be touched before setView. The binder is
     * first created in attachView.
     */
    private val layouts by lazy { listOf(getView().findViewById<SBTextInputLayout>(ViewIds.emailTIL)) }
    private val binder by lazy {
        ProgressButtonBinder(
            lifecycleOwner,
            accessor,
            getView().findViewById<ProgressButton>(ViewIds.resetPasswordBtn),
            layouts
        )
    }

    override fun clear() {
        super<ScreenPresenter>.clear()
        // The binder is cleared after the base presenter, matching the order in attachView, where
        // it attaches after the base.
        binder.clear()
    }

    override fun refresh() = with(getView()) {
        accessor.visible.observeEnabled(lifecycleOwner, findViewById<ProgressButton>(ViewIds.resetPasswordBtn))
        accessor.statusCode.observeErrorInput(lifecycleOwner, findViewById<SBTextInputLayout>(ViewIds.emailTIL))
    }

    override fun attachView(view: View) {
        super<ScreenPresenter>.attachView(view)
        binder.attachView(view)
    }

    override fun onStart() = super<ScreenPresenter>.onStart()

    override fun setView(view: View) = viewHolder.setView(view)
    override fun getView(): View = viewHolder.getView()!!
}
