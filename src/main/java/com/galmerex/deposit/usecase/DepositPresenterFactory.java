/*
 * Creates a new DepositUseCase on every get(), handing it the DepositRepository resolved from the
 * provider at that call. Nothing is cached here.
 */
package com.galmerex.deposit.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositPresenterFactory implements Factory<DepositUseCase> {
  private final Provider<DepositRepository> repository;

  public DepositPresenterFactory(Provider<DepositRepository> repository) {
    this.repository = repository;
  }

  @Override
  public DepositUseCase get() {
    return new DepositUseCase(repository.get());
  }

  public static DepositPresenterFactory create(Provider<DepositRepository> repository) {
    return new DepositPresenterFactory(repository);
  }
}
