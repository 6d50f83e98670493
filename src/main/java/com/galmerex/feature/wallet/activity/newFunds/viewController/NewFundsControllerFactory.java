/*
 * Builds a new NewFundsReactors around the NewFundsReactor its provider returns on each get().
 * NewFundsReactorFactory in this package is one shown way to build that reactor.
 */
package com.galmerex.feature.wallet.activity.newFunds.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFundsControllerFactory implements Factory<NewFundsReactors> {
  private final Provider<NewFundsReactor> reactorProvider;

  public NewFundsControllerFactory(Provider<NewFundsReactor> reactorProvider) {
    this.reactorProvider = reactorProvider;
  }

  public static NewFundsControllerFactory create(Provider<NewFundsReactor> reactorProvider) {
    return new NewFundsControllerFactory(reactorProvider);
  }

  @Override
  public NewFundsReactors get() {
    return new NewFundsReactors(reactorProvider.get());
  }
}
