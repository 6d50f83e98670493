/*
 * Supplies a ViewDecorator built from a LifecycleOwner and a MatchDetailsViewModel.TitleSource,
 * each held in its own Provider. The constructor and create only store the two providers. Nothing
 * is resolved until get is called, so the dependencies can be bound after this factory exists.
 */
package com.galmerex.feature.matchDetails.activity.decoration;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleBoundFactory implements Factory<ViewDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<MatchDetailsViewModel.TitleSource> presenterProvider;

  public LifecycleBoundFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MatchDetailsViewModel.TitleSource> presenterProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ViewDecorator get() {
    // Each call builds a new ViewDecorator. Java evaluates arguments left to right, so the
    // lifecycle owner is requested before the title source.
    return new ViewDecorator(lifecycleOwnerProvider.get(), presenterProvider.get());
  }

  public static LifecycleBoundFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<MatchDetailsViewModel.TitleSource> presenterProvider) {
    return new LifecycleBoundFactory(lifecycleOwnerProvider, presenterProvider);
  }
}
