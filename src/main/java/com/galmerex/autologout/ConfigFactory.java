/*
 * Builds an AutoLogoutManager from three providers: a Context, a SessionStorage and a
 * UserStatusSource. Each get call asks every provider for its value and passes the three, in that
 * order, to the constructor, so every call makes a new manager. create is a static shortcut to the
 * constructor.
 */
package com.galmerex.autologout;

import android.content.Context;

import com.galmerex.auth.storage.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory implements Factory<AutoLogoutManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionStorage> settingsProvider;

  private final Provider<UserStatusSource> dependencyProvider;

  public ConfigFactory(Provider<Context> contextProvider,
      Provider<SessionStorage> settingsProvider, Provider<UserStatusSource> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static ConfigFactory create(Provider<Context> contextProvider,
      Provider<SessionStorage> settingsProvider, Provider<UserStatusSource> dependencyProvider) {
    return new ConfigFactory(contextProvider, settingsProvider, dependencyProvider);
  }

  @Override
  public AutoLogoutManager get() {
    // The providers are read left to right, so if one of them throws, no manager is built.
    return new AutoLogoutManager(contextProvider.get(), settingsProvider.get(), dependencyProvider.get());
  }
}
