/*
 * Keeps the deposit button's state in step with a WithdrawState and sets the text size of both
 * buttons. refresh attaches LiveData observers tied to owner's lifecycle, and onStart applies text
 * sizes to the current view. Both methods do nothing when the view or a button is missing.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.keepActive
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawState
import com.galmerex.ui.view.ProgressButton
import javax.inject.Inject

class DepositWithdrawDecorator @Inject constructor(
        private val owner: LifecycleOwner,
        private val accessor: WithdrawState
) : ScreenPresenter,
        BindingView by ViewHolder() {

    override fun refresh() {
        super.refresh()
        // Each refresh adds new observers. Updates that arrive while view is null, or while
        // depositBtn is absent, are dropped without error. The enabled flag comes from
        // withdrawEnabled.
        accessor.withdrawEnabled.observe(owner, Observer { enabled ->
            view?.also {
                (it.findViewById<ProgressButton>(R.id.depositBtn))?.apply {
                    setEnabled(enabled)
                }
            }
        })
        // withdrawStatus drives the progress state of the same depositBtn, so that one button
        // reflects both the enabled flag and the progress flag.
        accessor.withdrawStatus.observe(owner, Observer { inProgress ->
            view?.also {
                (it.findViewById<ProgressButton>(R.id.depositBtn))?.apply {
                    setInProgress(inProgress)
                }
            }
        })
        // Keeps canWithdrawLive observed so that it stays active even without other observers.
        accessor.canWithdrawLive.keepActive(owner)
    }

    override fun onStart() {
        super.onStart()
        view?.also {
            (it.findViewById<ProgressButton>(R.id.depositBtn))?.apply {
                // Both buttons receive the same dimension resource, and it is passed as a resource
                // id.
                setTextSize(R.dimen.text_size_12)
            }
            (it.findViewById<ProgressButton>(R.id.withdrawBtn))?.apply {
                setTextSize(R.dimen.text_size_12)
            }

        }
    }
}
