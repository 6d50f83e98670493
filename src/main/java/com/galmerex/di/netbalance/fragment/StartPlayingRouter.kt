/*
 * Presenter that wraps a CompetitionPickerBinder built from the lifecycle owner, the view model's
 * LifecycleOwnerData and the host fragment, and forwards attachView and clear to it after the
 * SimplePresenter defaults.
 */
package com.galmerex.di.netbalance.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.myTeams.startPlaying.viewController.CompetitionPickerBinder
import com.galmerex.openorders.list.OpenOrdersViewModel
import javax.inject.Inject

class StartPlayingRouter @Inject constructor(

        private val lifecycleOwner: LifecycleOwner,
        flow: OpenOrdersViewModel.LifecycleOwnerData,
        private val fragment: Fragment

) : SimplePresenter {


    /**
     * Built once at construction, so this one binder serves every attach and clear of the router.
     */
    private val viewController = CompetitionPickerBinder(lifecycleOwner, flow, fragment)


    override fun onRefresh() {}


    override fun clear() {
        super.clear()
        viewController.clear()
    }


    override fun attachView(view: View) {
        super.attachView(view)
        viewController.attachView(view)
    }
}
