/*
 * Provides the header view model and its Titles to Dagger. createViewModel gets the model scoped
 * to the target fragment, so that fragment always yields the same instance. It then sets the
 * competition id, or throws when the id is null. getTitles exposes that model's titles.
 */
package com.galmerex.competition.header.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class CompetitionHeaderViewModelProvider {

    @Provides
    fun getTitles(viewModel: CompetitionHeaderViewModel): CompetitionHeaderViewModel.Titles {
        return viewModel.titles
    }
    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory,
                                             target: Fragment,
                                             competitionId: String?): CompetitionHeaderViewModel {
        val viewModel = ViewModelProvider(target, factory).get(CompetitionHeaderViewModel::class.java)
        if (competitionId != null)
            viewModel.competitionId = competitionId
        else
            throw IllegalStateException("Competition id cannot be null at this point!")
        return viewModel
    }
}
