/*
 * Supplies RevokeViewModel.Actions by resolving the revoke view model and passing it, with the
 * held module, to the module's provideActions. Only the two inputs are stored; all work happens in
 * get().
 */
package com.galmerex.selfExclusion.revoke.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeEventsProvider implements Factory<RevokeViewModel.Actions> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeEventsProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public RevokeViewModel.Actions get() {
    // The view model is resolved at call time, so Actions is built only when something asks for
    // it.
    return provideEvents(module, viewModelProvider.get());
  }

  public static RevokeEventsProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeEventsProvider(module, viewModelProvider);
  }

  public static RevokeViewModel.Actions provideEvents(
      RevokeModule instance, RevokeViewModel viewModel) {
    // Guards against a null from provideActions by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideActions(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
