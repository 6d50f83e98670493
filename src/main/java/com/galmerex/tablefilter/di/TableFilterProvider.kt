/*
 * Dagger providers that fetch TableViewModel from the activity's ViewModelProvider, seed it with
 * the competition id and initial tab, and expose its listState and typeSelector as the Presenter
 * and Router interfaces.
 */
package com.galmerex.tablefilter.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.format.configure
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.tablefilter.model.TableViewModel
import dagger.Module
import dagger.Provides

@Module
internal class TableFilterProvider() {

    @Provides
    fun provideFilterViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        competitionId: String,
        filterType: TableTab?
    ): TableViewModel {
        // Keyed on the activity, so repeated provisions within that activity return the same view
        // model.
        val viewModel = ViewModelProvider(target, factory).get(
            TableViewModel::class.java
        )

        // Runs on every provision, overwriting earlier values; a null filterType leaves
        // selectedType null.
        viewModel.configure {
            this.competitionId = competitionId
            selectedType = filterType
        }

        return viewModel
    }

    @Provides
    fun provideAccessor(viewModel: TableViewModel): TableViewModel.Presenter = viewModel.listState

    @Provides
    fun provideEvents(viewModel: TableViewModel): TableViewModel.Router = viewModel.typeSelector

}
