/*
 * Builds a VisitorInfoUpdater on each get() call, taking a UserSession from the injected provider
 * at that moment, so each instance gets whatever session the provider yields then.
 */
package com.galmerex.chat.visitor;

import com.galmerex.auth.storage.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionFactory implements Factory<VisitorInfoUpdater> {

  private final Provider<UserSession> provider;

  public SessionFactory(Provider<UserSession> provider) {
    this.provider = provider;
  }

  @Override
  public VisitorInfoUpdater get() {
    return new VisitorInfoUpdater(provider.get());
  }

  public static SessionFactory create(Provider<UserSession> provider) {
    return new SessionFactory(provider);
  }
}
