/*
 * Dagger factory that turns the limits ContentViewModel into a DepositRouter through
 * provideDepositRouter on ContentViewModelProviders. The module is captured once in the
 * constructor; the view model is pulled from its provider each time get() runs, and the static
 * method can be called with both values directly.
 */
package com.galmerex.di.limits.fragment.api;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsStoreFactory implements dagger.internal.Factory<DepositRouter> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsStoreFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public DepositRouter get() {
    return provideLimitsStore(module, limitsProvider.get());
  }

  public static ProvideLimitsStoreFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsStoreFactory(module, limitsProvider);
  }

  public static DepositRouter provideLimitsStore(ContentViewModelProviders module,
      ContentViewModel limits) {
    // A null DepositRouter raises a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideDepositRouter(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
