/*
 * Creates the TransactionsFilterViewModel that the results, events and outputs factories in this
 * package each read from. get() pulls a ViewModelProvider.Factory, the AppCompatActivity, the
 * selected TransactionsFilterType and a TimePeriodFilter from their providers. It then delegates
 * to TransactionsFilterViewModelProvider.createViewModel through the static createModel. A null
 * model is refused with a NullPointerException, so every downstream factory always receives a real
 * instance.
 */
package com.galmerex.transactions.filter.di.binding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.wallet.TimePeriodFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionsFilterModelFactory implements Factory<TransactionsFilterViewModel> {
  private final TransactionsFilterViewModelProvider module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  /**
   * Yields ALL_TRANSACTIONS, WITHDRAW or DEPOSIT, the three constants declared in
   * TransactionsFilterType.
   */
  private final Provider<TransactionsFilterType> filterTypeProvider;

  private final Provider<TimePeriodFilter> timePeriodFilterProvider;

  public TransactionsFilterModelFactory(
      TransactionsFilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<TransactionsFilterType> filterTypeProvider,
      Provider<TimePeriodFilter> timePeriodFilterProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.filterTypeProvider = filterTypeProvider;
    this.timePeriodFilterProvider = timePeriodFilterProvider;
  }

  @Override
  public TransactionsFilterViewModel get() {
    // All four providers are queried on each call, in parameter order, before the module is
    // invoked; nothing is cached here.
    return createModel(
        module,
        factoryProvider.get(),
        activityProvider.get(),
        filterTypeProvider.get(),
        timePeriodFilterProvider.get());
  }

  public static TransactionsFilterModelFactory create(
      TransactionsFilterViewModelProvider module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<TransactionsFilterType> filterTypeProvider,
      Provider<TimePeriodFilter> timePeriodFilterProvider) {
    return new TransactionsFilterModelFactory(
        module, factoryProvider, activityProvider, filterTypeProvider, timePeriodFilterProvider);
  }

  public static TransactionsFilterViewModel createModel(
      TransactionsFilterViewModelProvider instance,
      ViewModelProvider.Factory factory,
      AppCompatActivity activity,
      TransactionsFilterType filterType,
      TimePeriodFilter sortFilter) {
    // The TimePeriodFilter arrives under the parameter name sortFilter and is passed as the fourth
    // argument. The call fails with this message if the module returns null.
    return Preconditions.checkNotNull(instance.createViewModel(factory,
        activity, filterType, sortFilter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
