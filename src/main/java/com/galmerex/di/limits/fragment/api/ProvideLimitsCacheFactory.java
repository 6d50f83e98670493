/*
 * Dagger factory that derives an AddressModel from the limits ContentViewModel by way of
 * ContentViewModelProviders.provideAddressModel. The module instance is fixed at construction,
 * while the view model is fetched from its provider on every get().
 */
package com.galmerex.di.limits.fragment.api;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsCacheFactory implements dagger.internal.Factory<AddressModel> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsCacheFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public AddressModel get() {
    // The view model is resolved before the module is invoked; a failing provider stops the call
    // here.
    return provideLimitsCache(module, limitsProvider.get());
  }

  public static ProvideLimitsCacheFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsCacheFactory(module, limitsProvider);
  }

  public static AddressModel provideLimitsCache(ContentViewModelProviders module,
      ContentViewModel limits) {
    // If provideAddressModel returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideAddressModel(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
