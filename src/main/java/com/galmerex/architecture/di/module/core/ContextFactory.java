/*
 * Dagger factory that supplies a Context by asking an AppModule to build one from an Application
 * taken from a provider, and rejects a null result.
 */
package com.galmerex.architecture.di.module.core;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import android.app.Application;
import android.content.Context;


import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {

  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public ContextFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override 
  public Context get() {
    // The Application is read from its provider on every call, and this class keeps no result of
    // its own.
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module, Provider<Application> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  public static Context provideContext(AppModule instance, Application application) {
    // A null from the module throws NullPointerException with the given message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideContext(application), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
