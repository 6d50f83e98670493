/*
 * Produces the OpenOrdersViewModel.Flow binding. It resolves a view model from the source provider
 * and passes it to the module's getFlow.
 */
package com.galmerex.openOrders.wiring;

import com.galmerex.openorders.list.OpenOrdersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TeamSourceFactory implements Factory<OpenOrdersViewModel.Flow> {
  private final StartPlayingViewModelProvider module;

  private final Provider<OpenOrdersViewModel> source;

  public TeamSourceFactory(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    this.module = module;
    this.source = source;
  }

  public static TeamSourceFactory create(
      final StartPlayingViewModelProvider module,
      final Provider<OpenOrdersViewModel> source) {
    return new TeamSourceFactory(module, source);
  }

  /**
   * Non-null contract: a null from getFlow throws NullPointerException with the given message.
   */
  public static OpenOrdersViewModel.Flow provideFlow(
      StartPlayingViewModelProvider module, OpenOrdersViewModel viewModel) {
    OpenOrdersViewModel.Flow flow = module.getFlow(viewModel);
    Preconditions.checkNotNull(flow, "Cannot return null from a non-@Nullable @Provides method");
    return flow;
  }

  @Override
  public OpenOrdersViewModel.Flow get() {
    // A view model is resolved on every call, and no flow is kept here.
    return provideFlow(this.module, this.source.get());
  }
}
