/*
 * Wraps CompetitionPickerBinder as a SimplePresenter and hands it the lifecycle owner, the seasons
 * provider and the fragment. Attach and clear run the SimplePresenter defaults first and then pass
 * through to the binder.
 */
package com.galmerex.di.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.myTeams.startPlaying.viewController.CompetitionPickerBinder
import com.galmerex.h.orders.history.list.OrdersHistoryListVM as OrdersHistoryViewModel
import javax.inject.Inject

class StartPlayingRouter @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    flow: OrdersHistoryViewModel.SeasonsProvider,
    private val fragment: Fragment
) : SimplePresenter {

    private val flowController = CompetitionPickerBinder(lifecycleOwner, flow, fragment)

    override fun clear() {
        super.clear()
        flowController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        flowController.attachView(view)
    }

    /**
     * Left empty, so refresh requests do nothing for this presenter.
     */
    override fun onRefresh() {

    }
}
