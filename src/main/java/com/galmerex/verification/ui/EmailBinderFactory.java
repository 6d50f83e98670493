/*
 * Assembles a VerificationComposite from a decorator, a reactor and a router, each taken from its
 * own provider. The providers are stored at construction and queried only inside get, so every
 * call builds a fresh composite. Whether the three parts are shared between composites depends on
 * how those providers are scoped.
 */
package com.galmerex.verification.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailBinderFactory implements Factory<VerificationComposite> {
  private final Provider<VerificationDecorator> observerProvider;

  private final Provider<VerificationReactor> stateHolderProvider;

  private final Provider<VerificationRouter> observerFactoryProvider;

  public EmailBinderFactory(Provider<VerificationDecorator> observerProvider,
      Provider<VerificationReactor> stateHolderProvider,
      Provider<VerificationRouter> observerFactoryProvider) {
    this.observerProvider = observerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.observerFactoryProvider = observerFactoryProvider;
  }

  public static EmailBinderFactory create(
      Provider<VerificationDecorator> observerProvider,
      Provider<VerificationReactor> stateHolderProvider,
      Provider<VerificationRouter> observerFactoryProvider) {
    return new EmailBinderFactory(observerProvider, stateHolderProvider, observerFactoryProvider);
  }

  @Override
  public VerificationComposite get() {
    // Arguments resolve in order: decorator, reactor, router. A failure in any provider stops the
    // composite from being built and leaves no partial object behind.
    return new VerificationComposite(observerProvider.get(), stateHolderProvider.get(), observerFactoryProvider.get());
  }
}
