/*
 * Shows or hides the deposit and wagering limit buttons by observing the visibility flags from
 * FlowViewModel while lifecycleOwner is active.
 */
package com.galmerex.gamingcontrols.di.presentation

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.setVisibility
import com.galmerex.gamingcontrols.di.FlowViewModel
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class SettingsDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val visibilityAccessor: FlowViewModel.VisibilityState
) : ScreenPresenter, BindingView by ViewHolder() {

    override fun refresh() {

        // Each refresh() call registers another pair of observers, and they are removed only when
        // lifecycleOwner is destroyed. The view!! call throws if no view is bound when a value
        // arrives.
        visibilityAccessor.depositLimitsVisible.observe(lifecycleOwner, Observer {
            view!!.findViewById<SettingsButton>(ViewIds.depositLimitsSBtn).setVisibility(it, View.GONE)
        })

        visibilityAccessor.wageringLimitsVisible.observe(lifecycleOwner, Observer {
            view!!.findViewById<SettingsButton>(ViewIds.wageringLimitsSBtn).setVisibility(it, View.GONE)
        })
    }
}
