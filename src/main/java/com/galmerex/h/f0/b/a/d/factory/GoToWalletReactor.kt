/*
 * Sends taps on the goToWalletBtn button inside the bound container view to the view model's
 * go-to-wallet events. View binding is delegated to a ViewHolder.
 */
package com.galmerex.h.f0.b.a.d.factory

import android.view.View
import android.widget.Button
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.wallet.goToWallet.GoToWalletViewModel
import javax.inject.Inject

class GoToWalletReactor @Inject constructor(
        private val events: GoToWalletViewModel.GoToWalletEvents) : ContentPresenter, BindingView by ViewHolder()
{
    /**
     * The container must be bound and must hold a Button with that id before onLoad runs. A null
     * container, or a view of another type, makes the non-null cast throw.
     */
    override fun onLoad()
    {
        (containerView?.findViewById<View>(R.id.goToWalletBtn) as Button).setOnClickListener {
            events.onGoToWalletClicked()
        }

    }
}
