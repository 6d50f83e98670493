/*
 * Connects the password screen's view helpers to the screen lifecycle. A password-field binder and
 * a progress-button binder share the lifecycle owner and the posting accessor. The continue
 * button's enabled state follows accessor.visible. attachView hands the view to both binders after
 * the base holder stores it. clear releases them after the base holder.
 */
package com.galmerex.feature.authentication.confirmWithPassword.fragment.content.viewController

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.observeEnabled
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.di.response.ProgressButtonBinder
import com.galmerex.validation.password.PasswordLayoutBinder
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModel.PostingAccessor
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.SBTextInputLayout
import javax.inject.Inject

class ConfirmWithPasswordDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: PostingAccessor
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Only read when buttonHelper is built inside attachView, after super.attachView has stored
     * the view, so getView() is expected to be set by then.
     */
    private val passwordLayouts: List<View> by lazy { listOf(getView()!!.findViewById<SBTextInputLayout>(ViewIds.passwordTIL)) }
    private val helper by lazy { PasswordLayoutBinder(lifecycleOwner, accessor) }
    private val buttonHelper by lazy { ProgressButtonBinder(lifecycleOwner, accessor, getView()?.findViewById<ProgressButton>(ViewIds.continueBtn), passwordLayouts) }

    override fun clear() {
        super.clear()
        helper.clear()
        buttonHelper.clear()
    }

    override fun refresh() {
        super.refresh()
        // The button is looked up again on each refresh, so the enabled binding follows whichever
        // view is attached at that moment.
        getView()?.findViewById<ProgressButton>(ViewIds.continueBtn).run {
            observeEnabled(accessor.visible, lifecycleOwner, this)
        }
    }

    override fun attachView(view: View) {
        super.attachView(view)

        helper.attachView(view)
        buttonHelper.attachView(view)
    }
}
