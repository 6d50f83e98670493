/*
 * Dagger module that resolves one shared SplitDetailsViewModel and exposes its figures, callbacks
 * and toolbar holder as separate injectable types, so each consumer depends only on the facet it
 * needs.
 */
package com.galmerex.splitDetails.viewModel

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.trading.SplitDetails

@Module
class SplitDetailsProviders {

    @Provides fun provideFigures(viewModel: SplitDetailsViewModel): SplitDetailsViewModel.SplitFigures {
        return viewModel.figures
    }

    @Provides fun provideScreenCallbacks(viewModel: SplitDetailsViewModel): SplitDetailsViewModel.ScreenCallbacks {
        return viewModel.screenCallbacks
    }

    @Provides fun provideToolbarHolder(viewModel: SplitDetailsViewModel): SplitDetailsViewModel.ToolbarHolder {
        return viewModel.toolbarHolder
    }

    /**
     * Obtains the activity-scoped instance through the factory, so repeated calls return the same
     * object, and writes both ids from the SplitDetails argument on every call; the ids must be in
     * place before any figure is first read.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, splitDetails: SplitDetails): SplitDetailsViewModel {
        val viewModel = ViewModelProviders.of(target, factory).get(SplitDetailsViewModel::class.java)
        viewModel.teamId = splitDetails.teamId
        viewModel.splitId = splitDetails.splitId
        return viewModel
    }
}
