/*
 * Joins two contact-flow pieces: each get pulls a ContactPresenter and a ChatRouter from their
 * providers and wraps them in a new ContactReactorGroup.
 */
package com.galmerex.dagger.sessionfactories;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateFactory implements Factory<ContactReactorGroup> {
  private final Provider<ContactPresenter> stateProvider;

  private final Provider<ChatRouter> repositoryProvider;

  public SessionStateFactory(Provider<ContactPresenter> stateProvider, Provider<ChatRouter> repositoryProvider) {
    this.stateProvider = stateProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SessionStateFactory create(Provider<ContactPresenter> stateProvider, Provider<ChatRouter> repositoryProvider) {
    return new SessionStateFactory(stateProvider, repositoryProvider);
  }

  @Override
  public ContactReactorGroup get() {
    // Neither dependency is resolved until a group is requested. The presenter is read before the
    // router, matching the constructor's parameter order.
    return new ContactReactorGroup(stateProvider.get(), repositoryProvider.get());
  }
}
