/*
 * Wires the four settings buttons to FlowViewModel.ClickEvents, turning taps into view model calls
 * that SettingsRouter later turns into navigation.
 */
package com.galmerex.gamingcontrols.di.presentation

import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.gamingcontrols.di.FlowViewModel
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class SettingsReactor @Inject constructor(
    private val events: FlowViewModel.ClickEvents
) : ContentPresenter, BindingView by ViewHolder() {

    /**
     * Must run after a view is bound to the ViewHolder delegate, because each lookup uses view!!.
     * Every call sets the listeners again, replacing the old ones.
     */
    override fun onLoad() {
        view!!.findViewById<SettingsButton>(ViewIds.depositLimitsSBtn).setOnClickListener {
            events.onDepositLimitsClick()
        }
        view!!.findViewById<SettingsButton>(ViewIds.wageringLimitsSBtn).setOnClickListener {
            events.onWageringLimitsClick()
        }
        view!!.findViewById<SettingsButton>(ViewIds.selfExclusionSBtn).setOnClickListener {
            events.onSelfExclusionClick()
        }
        view!!.findViewById<SettingsButton>(ViewIds.accountClosureSBtn).setOnClickListener {
            events.onAccountClosureClick()
        }
    }
}
