/*
 * Creates a LauncherContentReactor from a lifecycle owner and the launcher's LauncherLifecycle
 * state, both fetched from providers when get() runs. Each call builds a new reactor, so any
 * sharing of the owner or the state comes from how the providers are scoped.
 */
package com.galmerex.feature.launcher.activity.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.launcher.activity.factory.LauncherViewModel.LauncherLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LauncherContentReactorFactory implements Factory<LauncherContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<LauncherLifecycle> stateProvider;

  public LauncherContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<LauncherLifecycle> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
  }

  public static LauncherContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<LauncherLifecycle> stateProvider) {

    return new LauncherContentReactorFactory(lifecycleOwnerProvider, stateProvider);

  }

  @Override
  public LauncherContentReactor get() {
    // The lifecycle owner goes first and the LauncherLifecycle second, matching the reactor's
    // constructor. A failure in either provider means no reactor is built.
    return new LauncherContentReactor(lifecycleOwnerProvider.get(), stateProvider.get());
  }
}
