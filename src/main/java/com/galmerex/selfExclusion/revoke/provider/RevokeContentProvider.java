/*
 * Supplies an ActionDetails binding for the revoke screen. get() resolves the view model and
 * passes it, with the held module, to the module's provideViewCallbacks. RevokeFooterProvider
 * yields the same type from a different module method.
 */
package com.galmerex.selfExclusion.revoke.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeContentProvider implements Factory<ActionDetails> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeContentProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionDetails get() {
    // The view model provider is consulted on every call; this factory keeps no result.
    return provideContent(module, viewModelProvider.get());
  }

  public static RevokeContentProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeContentProvider(module, viewModelProvider);
  }

  public static ActionDetails provideContent(
      RevokeModule instance, RevokeViewModel viewModel) {
    // A null from provideViewCallbacks becomes a NullPointerException with this message, rather
    // than a null ActionDetails.
    return Preconditions.checkNotNull(
        instance.provideViewCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
