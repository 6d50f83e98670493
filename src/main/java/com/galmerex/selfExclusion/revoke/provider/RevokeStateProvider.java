/*
 * Supplies RevokeViewModel.TimeState by resolving the revoke view model and passing it, with the
 * held module, to the module's provideTimeState. Construction only stores its inputs, and get()
 * delegates to the static provideState.
 */
package com.galmerex.selfExclusion.revoke.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeStateProvider implements Factory<RevokeViewModel.TimeState> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeStateProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RevokeViewModel.TimeState get() {
    // Resolving per call means the TimeState comes from whichever view model instance the provider
    // yields now.
    return provideState(module, viewModelProvider.get());
  }

  public static RevokeStateProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeStateProvider(module, viewModelProvider);
  }

  public static RevokeViewModel.TimeState provideState(
      RevokeModule instance, RevokeViewModel viewModel) {
    // Throws a NullPointerException with this message if provideTimeState returns null, so
    // TimeState is never null.
    return Preconditions.checkNotNull(
        instance.provideTimeState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
