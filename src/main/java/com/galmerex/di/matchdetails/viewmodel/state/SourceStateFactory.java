/*
 * Wraps a LineupsPresenter taken from its provider into a new PresenterGroup on every get() call.
 */
package com.galmerex.di.matchdetails.viewmodel.state;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SourceStateFactory implements Factory<PresenterGroup> {
  private final Provider<LineupsPresenter> dependencyProvider;

  public SourceStateFactory(Provider<LineupsPresenter> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static SourceStateFactory create(Provider<LineupsPresenter> dependencyProvider) {
    return new SourceStateFactory(dependencyProvider);
  }

  @Override
  public PresenterGroup get() {
    // The presenter is requested only here, so building it is deferred until a group is actually
    // needed.
    return new PresenterGroup(dependencyProvider.get());
  }
}
