/*
 * Provides the filter view model and its three facets to the Dagger graph. The view model is
 * obtained from ViewModelProviders for the activity and seeded with the injected initial type and
 * period. The other three providers expose its outputs, events and results, so presenters that ask
 * for one facet share the same instance.
 */
package com.galmerex.transactions.filter.di.binding

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.wallet.TimePeriodFilter
import dagger.Module
import dagger.Provides

@Module
class TransactionsFilterViewModelProvider {

  @Provides
  fun createViewModel(factory: ViewModelProvider.Factory,
                      target: AppCompatActivity,
                      transactionTypeFilter: TransactionsFilterType,
                      timePeriodFilter: TimePeriodFilter): TransactionsFilterViewModel {
    // The injected factory decides which concrete class is created, and scoping to the activity
    // makes every presenter in it receive the same instance.
    val viewModel = ViewModelProviders.of(target, factory)[TransactionsFilterViewModel::class.java]
    // Assigned on every provision. Lazily built outputs and the working filter keep whatever
    // values they first read.
    viewModel.transactionTypeFilter = transactionTypeFilter
    viewModel.timePeriodFilter = timePeriodFilter
    return viewModel
  }

  @Provides
  fun getOutputs(viewModel: TransactionsFilterViewModel): TransactionsFilterViewModel.FilterOutputs {
    return viewModel.outputs
  }

  @Provides
  fun getEvents(viewModel: TransactionsFilterViewModel): TransactionsFilterViewModel.FilterEvents {
    return viewModel.events
  }

  @Provides
  fun getResults(viewModel: TransactionsFilterViewModel): TransactionsFilterViewModel.FilterResults {
    return viewModel.results
  }
}
