/*
 * Presenter that gives the wallet view's net-deposit button its click action. It keeps the bound
 * view in a ViewHolder, and onLoad looks up the button there to open the net-balance screen.
 */
package com.galmerex.feature.wallet.activity.presenter

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.netBalance.activity.NetBalanceActivity
import javax.inject.Inject

class NetDepositController @Inject constructor(private val activity: AppCompatActivity) : ContentPresenter, BindingView {

    private val presenter = ViewHolder()

    override fun onLoad() {
        // If no view has been set yet, or the view has no such button, the safe calls skip this
        // and no listener is added.
        getView()?.findViewById<AppCompatButton>(ViewIds.showNetDepositBtn)?.setOnClickListener {
            with(activity) {
                // CLEAR_TOP together with SINGLE_TOP reuses an existing NetBalanceActivity in the
                // task, finishing the activities above it, instead of starting a second copy.
                startActivity(Intent(this, NetBalanceActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
            }
        }
    }

    override fun setView(view: View) {
        presenter.setView(view)
    }

    override fun getView(): View? {
        return presenter.getView()
    }

}
