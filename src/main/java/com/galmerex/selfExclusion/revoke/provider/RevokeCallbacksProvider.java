/*
 * Supplies RevokeViewModel.Dialogs by resolving the revoke view model and passing it, with the
 * held module, to the module's provideDialogs. The view model is looked up on each get(), not when
 * the factory is built.
 */
package com.galmerex.selfExclusion.revoke.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeCallbacksProvider implements Factory<RevokeViewModel.Dialogs> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeCallbacksProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RevokeViewModel.Dialogs get() {
    // The view model is resolved per call, so Dialogs is obtained only when requested.
    return provideCallbacks(module, viewModelProvider.get());
  }

  public static RevokeCallbacksProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeCallbacksProvider(module, viewModelProvider);
  }

  public static RevokeViewModel.Dialogs provideCallbacks(
      RevokeModule instance, RevokeViewModel viewModel) {
    // Throws a NullPointerException with this message if provideDialogs returns null.
    return Preconditions.checkNotNull(
        instance.provideDialogs(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
