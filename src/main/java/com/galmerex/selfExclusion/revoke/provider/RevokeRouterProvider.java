/*
 * Supplies RevokeViewModel.Events by resolving the revoke view model and passing it, with the held
 * module, to the module's provideEvents. The module is fixed at construction, and the view model
 * is looked up on every get().
 */
package com.galmerex.selfExclusion.revoke.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeRouterProvider implements Factory<RevokeViewModel.Events> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeRouterProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RevokeViewModel.Events get() {
    // The view model is resolved lazily here, so Events is created only when requested.
    return provideRouter(module, viewModelProvider.get());
  }

  public static RevokeRouterProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeRouterProvider(module, viewModelProvider);
  }

  public static RevokeViewModel.Events provideRouter(
      RevokeModule instance, RevokeViewModel viewModel) {
    // A null from provideEvents is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
