/*
 * Supplies ConfirmationFlow for injection from a LicenseRouter via
 * FooterViewModelModule.provideFlow. ProvideThirdScreenFactory takes a Provider<ConfirmationFlow>,
 * the type built here, as one input to its FooterRouter.
 */
package com.galmerex.di.screen;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.license.routing.LicenseRouter.ConfirmationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideOtherActionFactory implements Factory<ConfirmationFlow> {
  private final FooterViewModelModule module;
  private final Provider<LicenseRouter> dependencyProvider;

  public ProvideOtherActionFactory(FooterViewModelModule module,
      Provider<LicenseRouter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideOtherActionFactory create(FooterViewModelModule module,
      Provider<LicenseRouter> dependencyProvider) {
    return new ProvideOtherActionFactory(module, dependencyProvider);
  }

  public static ConfirmationFlow provideOtherAction(FooterViewModelModule instance,
      LicenseRouter presenter) {
    // A null flow from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFlow(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfirmationFlow get() {
    // The router is looked up again on every call, and nothing is cached here.
    return provideOtherAction(module, dependencyProvider.get());
  }
}
