/*
 * Dagger factory that builds an OptionsItemReactor from a Listener of
 * NavigationItemSelectedListener and an InfoViewModel.BackPressTrigger. Both providers are
 * resolved on every get() call and passed to the constructor in that order, with no null check on
 * either value.
 */
package com.galmerex.feature.common.info.activity.viewmodel.presenters;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NavigationItemSelectedListener;
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoInteractorFactory implements Factory<OptionsItemReactor> {
  private final Provider<Listener<NavigationItemSelectedListener>> eventsProvider;

  /**
   * Same BackPressTrigger type that ProvideInfoStateFactory derives from the InfoViewModel; the
   * related BackPressEvents type goes to BackRouter instead.
   */
  private final Provider<InfoViewModel.BackPressTrigger> backPressTriggerProvider;

  public InfoInteractorFactory(
      Provider<Listener<NavigationItemSelectedListener>> eventsProvider,
      Provider<InfoViewModel.BackPressTrigger> backPressTriggerProvider) {
    this.eventsProvider = eventsProvider;
    this.backPressTriggerProvider = backPressTriggerProvider;
  }

  @Override
  public OptionsItemReactor get() {
    return new OptionsItemReactor(eventsProvider.get(), backPressTriggerProvider.get());
  }

  public static InfoInteractorFactory create(
      Provider<Listener<NavigationItemSelectedListener>> eventsProvider,
      Provider<InfoViewModel.BackPressTrigger> backPressTriggerProvider) {
    return new InfoInteractorFactory(eventsProvider, backPressTriggerProvider);
  }
}
