/*
 * Builds a new SplitDetailsContentReactor on each get call from the ScreenCallbacks type nested in
 * SplitDetailsViewModel and an androidx LifecycleOwner. Both come from providers at call time, so
 * the reactor is tied to whatever lifecycle owner the provider returns when it is created.
 */
package com.galmerex.feature.splitDetails.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.splitDetails.viewModel.SplitDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplitDetailsContentReactorFactory implements Factory<SplitDetailsContentReactor> {
  private final Provider<SplitDetailsViewModel.ScreenCallbacks> presenterProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  public SplitDetailsContentReactorFactory(
      Provider<SplitDetailsViewModel.ScreenCallbacks> presenterProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.presenterProvider = presenterProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public SplitDetailsContentReactor get() {
    // Arguments are evaluated left to right, so the callbacks provider runs before the lifecycle
    // owner provider; a failure in either means no reactor is made.
    return new SplitDetailsContentReactor(presenterProvider.get(), lifecycleOwnerProvider.get());
  }

  public static SplitDetailsContentReactorFactory create(
      Provider<SplitDetailsViewModel.ScreenCallbacks> presenterProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new SplitDetailsContentReactorFactory(presenterProvider, lifecycleOwnerProvider);
  }
}
