/*
 * Wires the withdraw and deposit buttons to WithdrawViewActions and forwards resume events. The
 * constructor adds the reactor as a lifecycle observer so that onResume calls events.onResume.
 * onLoad attaches the click listeners.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController

import androidx.lifecycle.LifecycleOwner
import com.galmerex.R
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.OnResumeObserver
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawViewActions
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class DepositWithdrawReactor @Inject constructor(
        lifecycleOwner: LifecycleOwner,
        private val events: WithdrawViewActions
) : ContentPresenter,
        BindingView by ViewHolder(),
        OnResumeObserver {

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onLoad() {
        // view!! throws NullPointerException if onLoad runs before a view is bound. The non-null
        // findViewById results fail the same way if a button id is absent.
        view!!.also {
            (it.findViewById<ProgressButton>(R.id.withdrawBtn)).apply {
                setOnClickListener {
                    events.onSubmitClicked()
                }
            }
            (it.findViewById<ProgressButton>(R.id.depositBtn)).apply {
                setOnClickListener {
                    // Tapping depositBtn asks for the withdrawal state to be refreshed rather than
                    // starting a deposit.
                    events.refreshWithdrawalState()
                }
            }
        }
    }

    override fun onResume() {
        events.onResume()
    }
}
