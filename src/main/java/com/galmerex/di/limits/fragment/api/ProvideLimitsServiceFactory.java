/*
 * Dagger factory producing an ActionDetails from the module's provideNavigation applied to the
 * limits ContentViewModel. It shares its output type with ProvideLimitsRetryServiceFactory, which
 * calls provideCallbackActionDetails instead; the two differ only in which module method runs.
 */
package com.galmerex.di.limits.fragment.api;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideLimitsServiceFactory implements dagger.internal.Factory<ActionDetails> {
  private final ContentViewModelProviders module;

  private final Provider<ContentViewModel> limitsProvider;

  public ProvideLimitsServiceFactory(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    this.module = module;
    this.limitsProvider = limitsProvider;
  }

  @Override
  public ActionDetails get() {
    // limitsProvider is queried on every call; nothing is cached in this factory.
    return provideLimitsService(module, limitsProvider.get());
  }

  public static ProvideLimitsServiceFactory create(ContentViewModelProviders module,
      Provider<ContentViewModel> limitsProvider) {
    return new ProvideLimitsServiceFactory(module, limitsProvider);
  }

  public static ActionDetails provideLimitsService(ContentViewModelProviders module,
      ContentViewModel limits) {
    // Returning null from provideNavigation makes checkNotNull throw a NullPointerException with
    // this text.
    return Preconditions.checkNotNull(module.provideNavigation(limits), "Cannot return null from a non-@Nullable @Provides method");
  }
}
