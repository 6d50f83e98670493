/*
 * Dagger factory that extracts the ContentState facet of the limits ContentViewModel via the
 * module's provideState. get() resolves the view model each call and delegates to the static
 * provideLimitsRouter, which callers already holding both arguments can use directly.
 */
package com.galmerex.di.limits.fragment.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsRouterFactory implements dagger.internal.Factory<ContentViewModel.ContentState> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsRouterFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public ContentViewModel.ContentState get() {
    // Whether the state comes from one shared view model depends on limitsProvider's scope.
    return provideLimitsRouter(module, limitsProvider.get());
  }

  public static ProvideLimitsRouterFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsRouterFactory(module, limitsProvider);
  }

  public static ContentViewModel.ContentState provideLimitsRouter(ContentViewModelProviders module,
      ContentViewModel limits) {
    // A null ContentState fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(module.provideState(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
