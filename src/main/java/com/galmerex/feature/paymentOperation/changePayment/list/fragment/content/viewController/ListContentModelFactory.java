/*
 * Assembles a ChangeMethodCollection from a PaymentMethodsDecorator, a ChangeMethodReactor and a
 * PaymentMethodsRouter, the same types the sibling factories in this package produce.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.fragment.content.viewController;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ListContentModelFactory implements Factory<ChangeMethodCollection> {
  private final Provider<PaymentMethodsDecorator> contentControllerProvider;

  private final Provider<ChangeMethodReactor> reactorProvider;

  private final Provider<PaymentMethodsRouter> fragmentControllerProvider;

  public ListContentModelFactory(Provider<PaymentMethodsDecorator> contentControllerProvider,
      Provider<ChangeMethodReactor> reactorProvider,
      Provider<PaymentMethodsRouter> fragmentControllerProvider) {
    this.contentControllerProvider = contentControllerProvider;
    this.reactorProvider = reactorProvider;
    this.fragmentControllerProvider = fragmentControllerProvider;
  }

  @Override
  public ChangeMethodCollection get() {
    // Requesting the collection triggers one get() on each provider. When those providers are the
    // sibling factories, each call constructs a fresh decorator, reactor and router before
    // wrapping them.
    return new ChangeMethodCollection(contentControllerProvider.get(), reactorProvider.get(), fragmentControllerProvider.get());
  }

  public static ListContentModelFactory create(
      Provider<PaymentMethodsDecorator> contentControllerProvider,
      Provider<ChangeMethodReactor> reactorProvider,
      Provider<PaymentMethodsRouter> fragmentControllerProvider) {
    return new ListContentModelFactory(contentControllerProvider, reactorProvider, fragmentControllerProvider);
  }
}
