/*
 * Dagger factory that derives a SelfExclusionEvents object from the SelfExclusionViewModel by
 * calling getEvents on the SelfExclusionViewModelProvider module. Each get() fetches the view
 * model from its provider and passes it to the static provideRouter.
 */
package com.galmerex.selfexclusion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfExclusionRouterFactory implements Factory<SelfExclusionViewModel.SelfExclusionEvents> {
  private final SelfExclusionViewModelProvider module;

  private final Provider<SelfExclusionViewModel> stateSourceProvider;

  public SelfExclusionRouterFactory(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    this.module = module;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public SelfExclusionViewModel.SelfExclusionEvents get() {
    return provideRouter(module, stateSourceProvider.get());
  }

  public static SelfExclusionRouterFactory create(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    return new SelfExclusionRouterFactory(module, stateSourceProvider);
  }

  public static SelfExclusionViewModel.SelfExclusionEvents provideRouter(SelfExclusionViewModelProvider instance,
      SelfExclusionViewModel stateSource) {
    // If getEvents returns null, checkNotNull throws a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.getEvents(stateSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
