/*
 * Builds a ViewLifecycleDecorator each time get() is called, from a LifecycleOwner and a
 * CompetitionViewModel.EventSource taken from the two held providers. Neither provider is touched
 * at construction. Both are resolved only inside get(), so each call receives whatever instances
 * those providers hand out at that moment.
 */
package com.galmerex.feature.competition.activity.decorator;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.competition.activity.viewmodel.CompetitionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<ViewLifecycleDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<CompetitionViewModel.EventSource> dependencyProvider;

  public PresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CompetitionViewModel.EventSource> dependencyProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static PresenterFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<CompetitionViewModel.EventSource> dependencyProvider) {
    return new PresenterFactory(lifecycleOwnerProvider, dependencyProvider);
  }

  @Override
  public ViewLifecycleDecorator get() {
    // Arguments are fetched in constructor order, lifecycle owner first and event source second.
    return new ViewLifecycleDecorator(lifecycleOwnerProvider.get(), dependencyProvider.get());
  }
}
