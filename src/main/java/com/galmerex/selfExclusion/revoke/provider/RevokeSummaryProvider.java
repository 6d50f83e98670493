/*
 * Supplies an AddressModel for the revoke screen. get() resolves the view model and passes it,
 * with the held module, to the module's providePostingCallbacks. The static provideSummary does
 * that call and the null check, so it can also be used without a factory.
 */
package com.galmerex.selfExclusion.revoke.provider;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RevokeSummaryProvider implements Factory<AddressModel> {
  private final RevokeModule module;

  private final Provider<RevokeViewModel> viewModelProvider;

  public RevokeSummaryProvider(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddressModel get() {
    // The view model is fetched from its provider on every call, not cached.
    return provideSummary(module, viewModelProvider.get());
  }

  public static RevokeSummaryProvider create(
      RevokeModule module,
      Provider<RevokeViewModel> viewModelProvider) {
    return new RevokeSummaryProvider(module, viewModelProvider);
  }

  public static AddressModel provideSummary(
      RevokeModule instance, RevokeViewModel viewModel) {
    // A null from providePostingCallbacks raises a NullPointerException with this message instead
    // of passing null along.
    return Preconditions.checkNotNull(
        instance.providePostingCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
