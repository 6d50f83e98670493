/*
 * Builds a LineupPitchView from four values, each read from its own provider when get() runs: a
 * LifecycleOwner, a MatchDetailsViewState, an Android Context and a MatchLineupAdapter. Every call
 * produces a new view.
 */
package com.galmerex.di.playerevents.viewmodel.lifecycle;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.events.list2.MatchLineupAdapter;
import com.galmerex.di.playerevents.viewmodel.MatchDetailsViewModel.MatchDetailsViewState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerLifecycleFactory implements Factory<LineupPitchView> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Despite its name, this provider yields the MatchDetailsViewState, the type
   * PlayerStateModuleFactory derives from the view model.
   */
  private final Provider<MatchDetailsViewState> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MatchLineupAdapter> dataProvider;

  public PlayerLifecycleFactory(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<MatchDetailsViewState> repositoryProvider, Provider<Context> contextProvider, Provider<MatchLineupAdapter> dataProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.dataProvider = dataProvider;
  }

  public static PlayerLifecycleFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<MatchDetailsViewState> repositoryProvider, Provider<Context> contextProvider, Provider<MatchLineupAdapter> dataProvider) {
    return new PlayerLifecycleFactory(lifecycleOwnerProvider, repositoryProvider, contextProvider, dataProvider);
  }

  @Override
  public LineupPitchView get() {
    // The arguments are fetched in constructor order: owner, view state, context, then adapter.
    return new LineupPitchView(lifecycleOwnerProvider.get(), repositoryProvider.get(), contextProvider.get(), dataProvider.get());
  }
}
