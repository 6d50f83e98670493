/*
 * Dagger module that obtains the activity-scoped ShareListViewModel2 and hands out four of its
 * properties as separate bindings, so each consumer depends only on the section it needs.
 */
package com.galmerex.di.shares.presentation.module

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import com.galmerex.di.shares.presentation.ShareListViewModel2

/**
 * Provides the share list view model and the sections it exposes.
 */
@Module
class StartPlayingAccessors {
    @Provides fun getAccessorSection(viewModel: ShareListViewModel2) = viewModel.items
    @Provides fun getFooterSection(viewModel: ShareListViewModel2) = viewModel.actions
    @Provides fun getEventsSection(viewModel: ShareListViewModel2) = viewModel.selection
    @Provides fun getFlowSection(viewModel: ShareListViewModel2) = viewModel.seasons

    /**
     * ViewModelProvider returns the instance already stored for this activity, or creates one with
     * the factory. The configure block then passes the nullable competitionId to updateSearchText.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, competitionId: String?): ShareListViewModel2 =
            ViewModelProvider(target, factory).get(ShareListViewModel2::class.java).configure {
                updateSearchText(competitionId)
            }
}
