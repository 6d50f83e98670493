/*
 * Dagger factory yielding the ContentActions facet of the limits ContentViewModel, computed by the
 * module's provideActions. Each get() resolves the view model anew before calling the static
 * provideLimitsView, so any scoping of that view model is decided by limitsProvider.
 */
package com.galmerex.di.limits.fragment.api;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsViewFactory implements dagger.internal.Factory<ContentViewModel.ContentActions> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsViewFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public ContentViewModel.ContentActions get() {
    return provideLimitsView(module, limitsProvider.get());
  }

  public static ProvideLimitsViewFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsViewFactory(module, limitsProvider);
  }

  public static ContentViewModel.ContentActions provideLimitsView(ContentViewModelProviders module,
      ContentViewModel limits) {
    // If provideActions returns null, checkNotNull throws a NullPointerException with this message
    // instead of returning it.
    return Preconditions.checkNotNull(module.provideActions(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
