/*
 * Provides MatchesViewModel from the activity's ViewModelProvider, so every injection within one
 * activity gets the same instance. It also exposes that model's content as the screen's data
 * source and its filterListener as the receiver of filter-tab events.
 */
package com.galmerex.matches.footer

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import com.galmerex.matches.MatchesViewModel
import dagger.Module
import dagger.Provides

@Module
internal class MatchesViewModelFactory {

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        seasonId: String?,
        filterEnabled: Boolean
    ): MatchesViewModel {

        val matchesViewModel = ViewModelProvider(
            target,
            factory
        ).get(MatchesViewModel::class.java)

        // This runs on every provision, so the shared instance takes the latest seasonId, which
        // may be null, and the latest filterEnabled value.
        matchesViewModel.configure {
            setSeasonId(seasonId)
            setFilterEnabled(filterEnabled)
        }

        return matchesViewModel
    }

    @Provides
    fun getEvents(viewModel: MatchesViewModel): MatchesViewModel.MatchesScreen = viewModel.content
    @Provides
    fun getFlow(viewModel: MatchesViewModel): MatchesViewModel.FilterListener = viewModel.filterListener
}
