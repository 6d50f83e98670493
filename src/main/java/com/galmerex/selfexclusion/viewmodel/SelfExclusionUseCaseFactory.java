/*
 * Dagger factory that derives a SelfExclusionListener from the SelfExclusionViewModel through the
 * module's getListener. get() fetches the view model from its provider on every call and delegates
 * to the static provideUseCase.
 */
package com.galmerex.selfexclusion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfExclusionUseCaseFactory implements Factory<SelfExclusionViewModel.SelfExclusionListener> {
  private final SelfExclusionViewModelProvider module;

  private final Provider<SelfExclusionViewModel> stateSourceProvider;

  public SelfExclusionUseCaseFactory(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    this.module = module;
    this.stateSourceProvider = stateSourceProvider;
  }

  @Override
  public SelfExclusionViewModel.SelfExclusionListener get() {
    return provideUseCase(module, stateSourceProvider.get());
  }

  public static SelfExclusionUseCaseFactory create(SelfExclusionViewModelProvider module,
      Provider<SelfExclusionViewModel> stateSourceProvider) {
    return new SelfExclusionUseCaseFactory(module, stateSourceProvider);
  }

  public static SelfExclusionViewModel.SelfExclusionListener provideUseCase(SelfExclusionViewModelProvider instance,
      SelfExclusionViewModel stateSource) {
    // A null result from getListener makes checkNotNull throw a NullPointerException with this
    // message, so consumers never see null.
    return Preconditions.checkNotNull(instance.getListener(stateSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
