/*
 * Assembles a ContactSupportComposite from a decorator, a reactor and a router, the same types
 * that PresenterFactory, ControllerFactory and ActivityPresenterFactory build. Only the providers
 * are stored, and they are resolved inside get().
 */
package com.galmerex.contactsupport.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a {@link ContactSupportComposite} instance  managed by Dagger.
 */
public final class ComponentFactory implements Factory<ContactSupportComposite> {
  private final Provider<ContactSupportDecorator> decoratorProvider;

  private final Provider<ContactSupportReactor> reactorProvider;

  private final Provider<ContactSupportRouter> routerProvider;

  public ComponentFactory(Provider<ContactSupportDecorator> decoratorProvider,
      Provider<ContactSupportReactor> reactorProvider,
      Provider<ContactSupportRouter> routerProvider) {
    this.decoratorProvider = decoratorProvider;
    this.reactorProvider = reactorProvider;
    this.routerProvider = routerProvider;
  }

  public static ComponentFactory create(
      Provider<ContactSupportDecorator> decoratorProvider,
      Provider<ContactSupportReactor> reactorProvider,
      Provider<ContactSupportRouter> routerProvider) {
    return new ComponentFactory(decoratorProvider, reactorProvider, routerProvider);
  }

  /**
   * Resolves the decorator, the reactor and then the router, and passes them in that order to a
   * new composite on every call. Whether the parts are shared between composites depends on how
   * the supplied providers are scoped.
   */
  @Override public ContactSupportComposite get() {
    return new ContactSupportComposite(decoratorProvider.get(), reactorProvider.get(), routerProvider.get());
  }
}
