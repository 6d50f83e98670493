/*
 * Binds the net balance view state to the content view. refresh() subscribes to each LiveData
 * field of ViewState with lifecycleOwner as owner and writes each value into its
 * NetDepositItemView. Amounts pass through NumberFormatter.formatPrice, the start-date text goes
 * in as given, and the loading flag drives the loader view.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.extensions.setVisibility
import com.galmerex.helpers.NumberFormatter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ViewState
import com.galmerex.ui.view.NetDepositItemView
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Shows the net balance figures: the date they count from, deposits, withdrawals, admin credits
 * and the net deposit, with the loader shown while they are fetched.
 */
internal class DepositsViewController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    activity: AppCompatActivity,
    private val state: ViewState
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Looks the item up on every update and returns null while no view is attached, so that update
     * is skipped instead of failing.
     */
    private fun item(id: Int) = view?.findViewById<NetDepositItemView>(id)

    private fun showPrice(id: Int) = Observer<BigDecimal> { item(id)?.setValue(NumberFormatter.formatPrice(it)) }

    override fun refresh() {
        // The observers are tied to lifecycleOwner, so delivery stops once it is destroyed. Each
        // refresh() call registers a new set of observers.
        state.title.observe(lifecycleOwner, Observer { item(ViewIds.sinceNDI)?.setValue(it) })
        state.deposit.observe(lifecycleOwner, showPrice(ViewIds.sumOfDepositsNDI))
        state.withdraw.observe(lifecycleOwner, showPrice(ViewIds.sumOfWithdrawalsNDI))
        state.bonus.observe(lifecycleOwner, showPrice(ViewIds.sumOfAdminCreditsNDI))
        state.userNetDeposit.observe(lifecycleOwner, showPrice(ViewIds.netDepositNDI))
        state.loading.observe(lifecycleOwner, Observer {
            view?.findViewById<View>(ViewIds.netDepositLoader)?.setVisibility(it, View.GONE)
        })
    }
}
