/*
 * Supplies LicenseActions for injection from a LicenseRouter: get() fetches the router from its
 * Provider and passes it to provideAction, which asks FooterViewModelModule.provideEvents for the
 * value.
 */
package com.galmerex.di.screen;

import com.galmerex.license.routing.LicenseRouter;
import com.galmerex.license.routing.LicenseRouter.LicenseActions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideActionFactory implements Factory<LicenseActions> {
  private final FooterViewModelModule module;
  private final Provider<LicenseRouter> dependencyProvider;

  public ProvideActionFactory(FooterViewModelModule module,
      Provider<LicenseRouter> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideActionFactory create(FooterViewModelModule module,
      Provider<LicenseRouter> dependencyProvider) {
    return new ProvideActionFactory(module, dependencyProvider);
  }

  public static LicenseActions provideAction(FooterViewModelModule instance,
      LicenseRouter presenter) {
    // A null result from provideEvents is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideEvents(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LicenseActions get() {
    // The router is requested anew on each call. Whether it is the same object each time depends
    // on the Provider.
    return provideAction(module, dependencyProvider.get());
  }
}
