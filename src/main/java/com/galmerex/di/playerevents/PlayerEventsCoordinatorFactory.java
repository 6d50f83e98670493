/*
 * Builds a LineupsFragment from a ViewInflater and a LineupPitchDecorators, fetched from their
 * providers only when get() runs. PlayerDependencyStateFactory is a Factory for that same
 * LineupPitchDecorators type, and it in turn needs a LineupPitchView.
 */
package com.galmerex.di.playerevents;

import com.galmerex.core.di.ViewInflater;
import com.galmerex.di.playerevents.viewmodel.lifecycle.LineupPitchDecorators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerEventsCoordinatorFactory implements Factory<LineupsFragment> {
  /**
   * Despite its name, this provider supplies a ViewInflater, not a Context.
   */
  private final Provider<ViewInflater> contextProvider;

  private final Provider<LineupPitchDecorators> viewModelProvider;

  public PlayerEventsCoordinatorFactory(Provider<ViewInflater> contextProvider, Provider<LineupPitchDecorators> viewModelProvider) {
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static PlayerEventsCoordinatorFactory create(Provider<ViewInflater> contextProvider, Provider<LineupPitchDecorators> viewModelProvider) {
    return new PlayerEventsCoordinatorFactory(contextProvider, viewModelProvider);
  }

  @Override
  public LineupsFragment get() {
    // The inflater is read before the decorators, in the fragment's argument order, and each call
    // yields a new fragment.
    return new LineupsFragment(contextProvider.get(), viewModelProvider.get());
  }
}
