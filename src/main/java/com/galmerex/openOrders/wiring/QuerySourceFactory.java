/*
 * Produces the OpenOrdersViewModel.Events binding. It resolves a view model from the source
 * provider and hands it to the module's getEvents.
 */
package com.galmerex.openOrders.wiring;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuerySourceFactory implements Factory<OpenOrdersViewModel.Events> {
  private final StartPlayingViewModelProvider module;

  private final Provider<OpenOrdersViewModel> source;

  public QuerySourceFactory(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    this.module = module;
    this.source = source;
  }

  public static QuerySourceFactory create(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    return new QuerySourceFactory(module, source);
  }

  /**
   * Non-null contract: a null from getEvents throws NullPointerException with the given message.
   */
  public static OpenOrdersViewModel.Events provideQuerySource(
      StartPlayingViewModelProvider module, OpenOrdersViewModel viewModel) {
    OpenOrdersViewModel.Events events = module.getEvents(viewModel);
    Preconditions.checkNotNull(events, "Cannot return null from a non-@Nullable @Provides method");
    return events;
  }

  @Override
  public OpenOrdersViewModel.Events get() {
    // The view model is resolved on every call, and this factory caches no events object.
    return provideQuerySource(this.module, this.source.get());
  }
}
