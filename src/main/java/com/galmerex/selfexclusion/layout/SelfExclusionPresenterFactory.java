/*
 * Dagger factory that joins a ScreenViewCreator and a SelfExclusionContentGroup into a
 * SelfExclusionViewController. The static create() and the constructor build the same thing.
 */
package com.galmerex.selfexclusion.layout;

import com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController.SelfExclusionContentGroup;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelfExclusionViewController on every get() call. Neither dependency is cached, so each
 * presenter receives whatever its providers hand out at that moment.
 */
public final class SelfExclusionPresenterFactory implements Factory<SelfExclusionViewController> {
  /**
   * Supplies the ScreenViewCreator passed as the controller's first constructor argument.
   */
  private final Provider<ScreenViewCreator> repositoryProvider;

  /**
   * Supplies the SelfExclusionContentGroup passed as the controller's second constructor argument.
   */
  private final Provider<SelfExclusionContentGroup> viewModelProvider;

  public SelfExclusionPresenterFactory(Provider<ScreenViewCreator> repositoryProvider,
      Provider<SelfExclusionContentGroup> viewModelProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SelfExclusionViewController get() {
    // Java evaluates arguments left to right, so the ScreenViewCreator provider is always asked
    // before the content group provider.
    return new SelfExclusionViewController(repositoryProvider.get(), viewModelProvider.get());
  }

  public static SelfExclusionPresenterFactory create(
      Provider<ScreenViewCreator> repositoryProvider,
      Provider<SelfExclusionContentGroup> viewModelProvider) {
    return new SelfExclusionPresenterFactory(repositoryProvider, viewModelProvider);
  }
}
