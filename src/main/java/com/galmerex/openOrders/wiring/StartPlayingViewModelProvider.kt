/*
 * Dagger module that gets the OpenOrdersViewModel from the activity's ViewModelProvider, sets its
 * selected season, and exposes four of its controllers as separate bindings.
 */
package com.galmerex.openOrders.wiring

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import com.galmerex.openorders.list.OpenOrdersViewModel

@Module
class StartPlayingViewModelProvider {


    /**
     * The view model is keyed to target, so calls within one activity get the same instance back.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, competitionId: String?): OpenOrdersViewModel =
            ViewModelProvider(target, factory).get(OpenOrdersViewModel::class.java).configure {
                // competitionId may be null and is passed on unchanged.
                setSelectedSeason(competitionId)
            }

    @Provides fun getState(viewModel: OpenOrdersViewModel) = viewModel.getPlayingController()

    @Provides fun getFlow(viewModel: OpenOrdersViewModel) = viewModel.getSubController()

    @Provides fun getEvents(viewModel: OpenOrdersViewModel) = viewModel.getRepositoryController()

    @Provides fun getAccessor(viewModel: OpenOrdersViewModel) = viewModel.getListController()
}
