/*
 * Wraps a ForbiddenCountryRouter, obtained from the injected provider on every get() call, in a
 * new ForbiddenCountryRouterList. The router provider can be backed by ActivityPresenterFactory.
 */
package com.galmerex.feature.authorization.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStateFactory implements Factory<ForbiddenCountryRouterList> {
  private final Provider<ForbiddenCountryRouter> provider;

  public ActivityStateFactory(Provider<ForbiddenCountryRouter> provider) {
    this.provider = provider;
  }

  public static ActivityStateFactory create(Provider<ForbiddenCountryRouter> provider) {
    return new ActivityStateFactory(provider);
  }

  @Override
  public ForbiddenCountryRouterList get() {
    return new ForbiddenCountryRouterList(provider.get());
  }
}
