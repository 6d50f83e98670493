/*
 * Supplies an ActionDetails binding for the revoke screen from the module's
 * provideLifecycleCallbacks, not the provideViewCallbacks that RevokeContentProvider uses. get()
 * resolves the view model each time and passes it on through provideFooter.
 */
package com.galmerex.selfExclusion.revoke.provider;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeFooterProvider implements Factory<ActionDetails> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeFooterProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionDetails get() {
    // Each call asks the view model provider again; its scoping decides which instance is used.
    return provideFooter(module, viewModelProvider.get());
  }

  public static RevokeFooterProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeFooterProvider(module, viewModelProvider);
  }

  public static ActionDetails provideFooter(
      RevokeModule instance, RevokeViewModel viewModel) {
    // Throws a NullPointerException with this message if provideLifecycleCallbacks returns null.
    return Preconditions.checkNotNull(
        instance.provideLifecycleCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
