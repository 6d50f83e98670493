/*
 * Presenter that, on each refresh, passes the title LiveData from the wallet view model's title
 * accessor to keepActive, together with the injected lifecycle owner. Refresh first runs the
 * inherited refresh.
 */
package com.galmerex.decor.title

import androidx.lifecycle.LifecycleOwner
import app.ui.binding.keepActive
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.presentation.di.screen.WalletBalanceViewModel
import javax.inject.Inject

class TitleDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: WalletBalanceViewModel.TitleAccessor
) : ScreenPresenter, BindingView by ViewHolder() {

    override fun refresh() {
        super.refresh()
        keepActive(accessor.title, lifecycleOwner)
    }
}
