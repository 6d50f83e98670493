/*
 * Shows or hides the self-excluded banner in the bound view as the exclusion flag changes. Each
 * refresh observes the flag for as long as the lifecycle owner lives.
 */
package com.galmerex.exclusion.ui.decorator

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.exclusion.status.ExclusionViewModel
import com.galmerex.extensions.setVisibility
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.TopNotificationView
import javax.inject.Inject

class TopNotificationDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: ExclusionViewModel.Accessor
) : ScreenPresenter, BindingView by ViewHolder() {


    /**
     * The view is looked up only once, on first access, so it must be bound before refresh first
     * runs.
     */
    private val notificationView: TopNotificationView? by lazy {
        view?.findViewById<TopNotificationView>(R.id.selfExcludedNotificationView)
    }

    override fun refresh() {
        super.refresh()
        // Updates arrive only while lifecycleOwner is active, and the observer is removed once it
        // is destroyed.
        accessor.exclusionStatus.observe(lifecycleOwner, Observer {
            notificationView?.setVisibility(it, View.GONE)
        })
    }

}
