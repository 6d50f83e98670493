/*
 * Supplies the MatchDetailsViewModel.TitleSource exposed by a MatchDetailsViewModel. It hands the
 * view model from the provider to the module's getTitleSource method. Get delegates to the static
 * provideTabPresenter, so the same null-checked path can be used without a factory instance when a
 * view model is already at hand.
 */
package com.galmerex.feature.matchDetails.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory<MatchDetailsViewModel.TitleSource> {
  private final MatchDetailsViewModelProvider moduleInstance;

  private final Provider<MatchDetailsViewModel> presenterProvider;

  public PresenterProviderFactory(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<MatchDetailsViewModel> presenterProvider) {
    this.moduleInstance = moduleInstance;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MatchDetailsViewModel.TitleSource get() {
    return provideTabPresenter(moduleInstance, presenterProvider.get());
  }

  public static PresenterProviderFactory create(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<MatchDetailsViewModel> presenterProvider) {
    return new PresenterProviderFactory(moduleInstance, presenterProvider);
  }

  public static MatchDetailsViewModel.TitleSource provideTabPresenter(
      MatchDetailsViewModelProvider moduleInstance, MatchDetailsViewModel presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if getTitleSource
    // returns null. A missing title source therefore fails here rather than later in a consumer
    // such as ViewDecorator.
    return Preconditions.checkNotNull(moduleInstance.getTitleSource(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
