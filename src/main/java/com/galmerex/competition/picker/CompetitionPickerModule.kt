/*
 * Dagger module that gets the picker view model from a ViewModelProvider scoped to the given
 * dialog fragment and seeds its list from the injected seasons. The list accessor it provides is
 * read from that same view model instance.
 */
package com.galmerex.competition.picker

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galmerex.list.initialList
import com.galmerex.data.model.football.Season
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class CompetitionPickerModule {

    @Provides
    fun provideListAccessor(viewModel: CompetitionPickerViewModel): CompetitionPickerViewModel.ListAccessor = viewModel.listAccessor

    @Provides
    fun provideViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatDialogFragment,
            seasons: List<Season>
    ): CompetitionPickerViewModel {

        val viewModel = ViewModelProvider(target, factory)[CompetitionPickerViewModel::class.java]

        viewModel.configure {
            // Each season becomes one row through the mapper, so the initial list has exactly as
            // many rows as there are seasons.
            listAccessor.initialList(seasons.toCompetitionItemVMList())
        }

        return viewModel
    }
}
