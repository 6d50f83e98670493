/*
 * Simple presenter that forwards attach and clear to a CompetitionPickerBinder built from the
 * seasons source and the host fragment. Refresh does nothing.
 */
package com.galmerex.orders.di.factory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.feature.myTeams.startPlaying.viewController.CompetitionPickerBinder
import com.galmerex.di.shares.presentation.ShareListViewModel2
import javax.inject.Inject

class StartPlayingRouter @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val flow: ShareListViewModel2.SeasonsSource,
        private val fragment : Fragment
) : SimplePresenter {

    /**
     * Built on first use, so calling clear before attachView still creates it.
     */
    private val viewController: CompetitionPickerBinder by lazy { CompetitionPickerBinder(lifecycleOwner, flow, fragment) }

    override fun clear() {
        super.clear()
        viewController.clear()
    }

    override fun attachView(view: View) {
        super.attachView(view)
        viewController.attachView(view)
    }

    override fun onRefresh() {}
}
