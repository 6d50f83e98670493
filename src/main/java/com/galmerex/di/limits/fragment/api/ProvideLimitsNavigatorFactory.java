/*
 * Dagger factory exposing the ContentEvents side of the limits ContentViewModel, obtained by
 * calling provideEvents on the module with the view model from limitsProvider. Sibling factories
 * in this package pull other facets (state, actions, address model, deposit router, action
 * details) from the same view model type, each through its own module method.
 */
package com.galmerex.di.limits.fragment.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsNavigatorFactory implements dagger.internal.Factory<ContentViewModel.ContentEvents> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsNavigatorFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public ContentViewModel.ContentEvents get() {
    return provideLimitsNavigator(module, limitsProvider.get());
  }

  public static ProvideLimitsNavigatorFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsNavigatorFactory(module, limitsProvider);
  }

  public static ContentViewModel.ContentEvents provideLimitsNavigator(
      ContentViewModelProviders module, ContentViewModel limits) {
    // A null ContentEvents stops injection with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideEvents(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
