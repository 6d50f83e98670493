/*
 * Dagger module that obtains the competition view model from the activity's ViewModelProvider and
 * sets its id, then exposes its event source and title communicator as separate injectables.
 */
package com.galmerex.feature.competition.activity.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class CompetitionViewModelProvider {

    @Provides
    fun getEventSource(viewModel: CompetitionViewModel) = viewModel.getEventSource()

    @Provides
    fun getTitleCommunicator(viewModel: CompetitionViewModel) = viewModel.getTitleCommunicator()

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        competitionId: String?
    ) : CompetitionViewModel {
        // The provider returns the activity-scoped instance made by the given factory; a null id
        // throws here instead of leaving the lateinit id unset.
        return ViewModelProvider(target, factory)
            .get(CompetitionViewModel::class.java)
            .configure {
                if (competitionId == null) throw IllegalStateException("Competition id cannot be null at this point!")
                setCompetitionId(competitionId)
            }
    }
}
