/*
 * Dagger module that gets the match details view model scoped to the activity through the injected
 * factory, sets its match id, and exposes its items provider and page listener as separate
 * dependencies for the screen's other classes.
 */
package com.galmerex.feature.matchDetails.activity.tabs

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsViewModelProvider {

    /**
     * The configure block assigns matchId each time this is provided, including when an existing
     * view model instance is returned, so the lazy sources never read an unset id.
     */
    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, matchId: String): MatchDetailsViewModel = ViewModelProviders
            .of(target, factory)
            .get(MatchDetailsViewModel::class.java)
            .configure { this.matchId = matchId }

    @Provides
    fun itemsProviderOf(viewModel: MatchDetailsViewModel) =
            viewModel.itemsProvider

    @Provides
    fun pageSelectionListenerOf(viewModel: MatchDetailsViewModel) =
            viewModel.pageSelectionListener
}
