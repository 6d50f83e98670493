/*
 * Builds a DepositViewController for Dagger. The ScreenViewCreator and the
 * DepositNewContentCoordinator are pulled from their providers at the moment get() runs.
 */
package com.galmerex.deposit.content;

import com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController.DepositNewContentCoordinator;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositViewModelFactory implements Factory<DepositViewController> {
  /**
   * Supplies the ScreenViewCreator, which get() passes as the controller's first constructor
   * argument.
   */
  private final Provider<ScreenViewCreator> repository;

  private final Provider<DepositNewContentCoordinator> viewController;

  public DepositViewModelFactory(Provider<ScreenViewCreator> repository,
      Provider<DepositNewContentCoordinator> viewController) {
    this.repository = repository;
    this.viewController = viewController;
  }

  @Override
  public DepositViewController get() {
    // Nothing is cached here, so each call yields a new controller. The providers decide whether
    // the two dependencies are shared or new.
    return new DepositViewController(repository.get(), viewController.get());
  }

  public static DepositViewModelFactory create(Provider<ScreenViewCreator> repository,
      Provider<DepositNewContentCoordinator> viewController) {
    return new DepositViewModelFactory(repository, viewController);
  }
}
