/*
 * Supplies an AddressModel to Dagger. Each get() resolves the DepositViewModel and passes it to
 * the module's provideCardInputDelegate, and a null return is refused.
 */
package com.galmerex.deposit.usecase;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepositModuleInteractorFactory implements Factory<AddressModel> {
  private final DepositViewModelModule module;

  /**
   * Read on every get(); the view model's lifetime depends on how this provider is scoped.
   */
  private final Provider<DepositViewModel> viewControllerProvider;

  public DepositModuleInteractorFactory(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    this.module = module;
    this.viewControllerProvider = viewControllerProvider;
  }

  @Override
  public AddressModel get() {
    return provideInteractor(module, viewControllerProvider.get());
  }

  public static DepositModuleInteractorFactory create(DepositViewModelModule module,
      Provider<DepositViewModel> viewControllerProvider) {
    return new DepositModuleInteractorFactory(module, viewControllerProvider);
  }

  /**
   * Static form that works on an already-resolved view model. A null from the module becomes a
   * NullPointerException with the given message.
   */
  public static AddressModel provideInteractor(DepositViewModelModule instance,
      DepositViewModel viewController) {
    return Preconditions.checkNotNull(instance.provideCardInputDelegate(viewController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
