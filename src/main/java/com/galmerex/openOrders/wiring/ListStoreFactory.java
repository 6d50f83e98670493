/*
 * Produces the OpenOrdersViewModel.Accessor binding: get() takes a view model from the source
 * provider and passes it to the module's getAccessor, rejecting a null result.
 */
package com.galmerex.openOrders.wiring;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListStoreFactory implements Factory<OpenOrdersViewModel.Accessor> {
  private final StartPlayingViewModelProvider module;

  private final Provider<OpenOrdersViewModel> source;

  public ListStoreFactory(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    this.module = module;
    this.source = source;
  }

  public static ListStoreFactory create(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    return new ListStoreFactory(module, source);
  }

  /**
   * This static entry point works without a factory instance. If the module returns a null
   * accessor, checkNotNull throws NullPointerException with the given message instead of injecting
   * null.
   */
  public static OpenOrdersViewModel.Accessor provideListStore(
      StartPlayingViewModelProvider module, OpenOrdersViewModel viewModel) {
    OpenOrdersViewModel.Accessor accessor = module.getAccessor(viewModel);
    Preconditions.checkNotNull(accessor, "Cannot return null from a non-@Nullable @Provides method");
    return accessor;
  }

  @Override
  public OpenOrdersViewModel.Accessor get() {
    // A view model is requested from the source on every call, so whether the same one is reused
    // depends on that provider.
    return provideListStore(this.module, this.source.get());
  }
}
