/*
 * Produces a ViewModel for Dagger by pulling an OrderDataSource and an ApiCallFactory from their
 * providers and passing them to OrderViewModelModule.createSeasonViewModel. get() is the provider
 * path; create and the static provideViewModel let callers build the factory or the ViewModel
 * without going through an existing instance.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.order.di.module.OrderDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the history ViewModel from OrderViewModelModule, built from OrderDataSource and
 * ApiCallFactory.
 */
public final class HistoryViewModelFactory implements Factory<ViewModel> {
  private final OrderViewModelModule module;

  private final Provider<OrderDataSource> historyRepositoryProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public HistoryViewModelFactory(OrderViewModelModule module,
      Provider<OrderDataSource> historyRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  @Override
  public ViewModel get() {
    // The data source is resolved before the ApiCallFactory, following argument order, and both
    // are fetched again on every call.
    return provideViewModel(module, historyRepositoryProvider.get(), apiCallFactoryProvider.get());
  }

  public static HistoryViewModelFactory create(OrderViewModelModule module,
      Provider<OrderDataSource> historyRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new HistoryViewModelFactory(module, historyRepositoryProvider, apiCallFactoryProvider);
  }

  public static ViewModel provideViewModel(OrderViewModelModule instance,
      OrderDataSource historyRepository, ApiCallFactory apiCallFactory) {
    // checkNotNull rejects a null ViewModel from createSeasonViewModel with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.createSeasonViewModel(historyRepository, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
