/*
 * Supplies the MatchDetailsViewModel.CommunicatorHolder of a MatchDetailsViewModel. Get obtains
 * the view model from the stored provider and passes it, with the module instance, to
 * provideTabState, which asks the module's getCommunicatorHolder. The static method can also be
 * called directly when the view model is already available.
 */
package com.galmerex.feature.matchDetails.activity.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterStateProviderFactory implements Factory<MatchDetailsViewModel.CommunicatorHolder> {
  private final MatchDetailsViewModelProvider moduleInstance;

  private final Provider<MatchDetailsViewModel> stateProvider;

  public PresenterStateProviderFactory(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<MatchDetailsViewModel> stateProvider) {
    this.moduleInstance = moduleInstance;
    this.stateProvider = stateProvider;
  }

  @Override
  public MatchDetailsViewModel.CommunicatorHolder get() {
    return provideTabState(moduleInstance, stateProvider.get());
  }

  public static PresenterStateProviderFactory create(
      MatchDetailsViewModelProvider moduleInstance,
      Provider<MatchDetailsViewModel> stateProvider) {
    return new PresenterStateProviderFactory(moduleInstance, stateProvider);
  }

  public static MatchDetailsViewModel.CommunicatorHolder provideTabState(
      MatchDetailsViewModelProvider moduleInstance, MatchDetailsViewModel viewModel) {
    // If getCommunicatorHolder yields null, checkNotNull throws a NullPointerException carrying
    // this message instead of returning null to the caller.
    return Preconditions.checkNotNull(moduleInstance.getCommunicatorHolder(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
