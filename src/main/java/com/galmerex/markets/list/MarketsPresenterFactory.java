/*
 * Derives a ViewModelAccessor from a MarketsListViewModel. Get fetches the view model from its
 * provider and passes it to MarketsListViewModelProvider.accessorOf. The module is held directly,
 * and only the view model is resolved per call.
 */
package com.galmerex.markets.list;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.markets.list.MarketsListViewModel.ViewModelAccessor;


import javax.inject.Provider;

public final class MarketsPresenterFactory implements Factory<ViewModelAccessor> {
  private final MarketsListViewModelProvider module;

  private final Provider<MarketsListViewModel> presenterProvider;

  public MarketsPresenterFactory(MarketsListViewModelProvider module,
      Provider<MarketsListViewModel> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static MarketsPresenterFactory create(MarketsListViewModelProvider module,
      Provider<MarketsListViewModel> presenterProvider) {
    return new MarketsPresenterFactory(module, presenterProvider);
  }

  public static ViewModelAccessor providePresenter(MarketsListViewModelProvider instance,
      MarketsListViewModel viewModel) {
    // checkNotNull throws a NullPointerException with this message if accessorOf returns null. As
    // a result, no injected ViewModelAccessor is ever null.
    return Preconditions.checkNotNull(instance.accessorOf(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModelAccessor get() {
    return providePresenter(module, presenterProvider.get());
  }
}
