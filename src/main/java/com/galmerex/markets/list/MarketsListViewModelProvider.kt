package com.galmerex.markets.list

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

class MarketsListViewModelProvider {

    fun accessorOf(viewModel: MarketsListViewModel): MarketsListViewModel.ViewModelAccessor {
        return viewModel.accessor
    }

    fun obtainViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity
    ): MarketsListViewModel {
        // Keyed by the abstract class, so the factory must map MarketsListViewModel to a concrete
        // implementation or creation fails.
        return ViewModelProvider(target, factory)[MarketsListViewModel::class.java]
    }

}
