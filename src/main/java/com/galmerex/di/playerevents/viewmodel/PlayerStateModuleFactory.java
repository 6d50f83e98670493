/*
 * Derives a MatchDetailsViewState from a MatchDetailsViewModel through the module's detailsOf
 * method. get() resolves the view model first and then passes it to provideState together with the
 * single module instance held by this factory.
 */
package com.galmerex.di.playerevents.viewmodel;

import com.galmerex.di.playerevents.viewmodel.MatchDetailsViewModel.MatchDetailsViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerStateModuleFactory implements Factory<MatchDetailsViewState> {
  private final MatchDetailViewModelProvider module;

  private final Provider<MatchDetailsViewModel> stateProvider;

  public PlayerStateModuleFactory(MatchDetailViewModelProvider module, Provider<MatchDetailsViewModel> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static PlayerStateModuleFactory create(MatchDetailViewModelProvider module, Provider<MatchDetailsViewModel> stateProvider) {
    return new PlayerStateModuleFactory(module, stateProvider);
  }

  /**
   * Static so the derivation can run without a factory. A null from detailsOf throws
   * NullPointerException with this message instead of being injected.
   */
  public static MatchDetailsViewState provideState(MatchDetailViewModelProvider instance,
      MatchDetailsViewModel state) {
    return Preconditions.checkNotNull(instance.detailsOf(state), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MatchDetailsViewState get() {
    return provideState(module, stateProvider.get());
  }
}
