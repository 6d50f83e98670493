/*
 * Dagger module that gets the markets list view model for the injected activity through the
 * injected factory and hands out that model's accessor for injection.
 */
package com.galmerex.markets.list

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

@Module
class MarketsListViewModelProvider {

    @Provides fun accessorOf(viewModel: MarketsListViewModel): MarketsListViewModel.ViewModelAccessor {
        return viewModel.accessor
    }

    @Provides fun obtainViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity
    ): MarketsListViewModel {
        // A second call for the same activity returns the instance already stored.
        return ViewModelProvider(target, factory)[MarketsListViewModel::class.java]
    }

}
