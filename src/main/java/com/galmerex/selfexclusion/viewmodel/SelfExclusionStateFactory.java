package com.galmerex.selfexclusion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the State view of the view model through the module. Every get() asks the view model
 * provider again, so whether the State objects share one view model depends on that provider's
 * scope.
 */
public final class SelfExclusionStateFactory implements Factory<SelfExclusionViewModel.State> {
  private final SelfExclusionModule module;

  private final Provider<SelfExclusionViewModel> stateSourceProvider;

  public SelfExclusionStateFactory(SelfExclusionModule module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    this.module = module;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public SelfExclusionViewModel.State get() {
    return provideState(module, stateSourceProvider.get());
  }

  public static SelfExclusionStateFactory create(SelfExclusionModule module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    return new SelfExclusionStateFactory(module, stateSourceProvider);
  }

  public static SelfExclusionViewModel.State provideState(SelfExclusionModule instance,
      SelfExclusionViewModel stateSource) {
    // A null State from createState fails at this point with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNull(instance.createState(stateSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
