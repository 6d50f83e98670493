/*
 * Assembles a CloseAccountComposite from a CloseAccountDecorator, a CloseAccountReactor and a
 * CloseAccountRouter, each fetched from its own provider. The other factories in this package
 * produce exactly these three types and, being Providers, can serve as these arguments.
 */
package com.galmerex.closeaccount.view;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ComponentFactory implements Factory<CloseAccountComposite> {
  private final Provider<CloseAccountDecorator> firstProvider;

  private final Provider<CloseAccountReactor> secondProvider;

  private final Provider<CloseAccountRouter> thirdProvider;


  public ComponentFactory(Provider<CloseAccountDecorator> firstProvider,  Provider<CloseAccountReactor> secondProvider, Provider<CloseAccountRouter> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }



  public static ComponentFactory create(Provider<CloseAccountDecorator> firstProvider,   Provider<CloseAccountReactor> secondProvider, Provider<CloseAccountRouter> thirdProvider) {
    return new ComponentFactory( firstProvider,secondProvider,thirdProvider);
  }


  /**
   * Every call builds a new composite and asks each provider once, in decorator, reactor, router
   * order. Any reuse of parts depends on the providers, not on this class.
   */
  @Override
  public CloseAccountComposite get() {
    return new CloseAccountComposite(firstProvider.get(),secondProvider.get(),thirdProvider.get());
  }
}
