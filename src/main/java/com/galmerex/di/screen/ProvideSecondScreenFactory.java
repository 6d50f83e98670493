/*
 * Supplies FooterReactor for injection by passing a LicenseActions, the type ProvideActionFactory
 * builds, to FooterModule.provideReactor. get() fetches the actions each time it is called.
 */
package com.galmerex.di.screen;

import com.galmerex.license.routing.LicenseRouter.LicenseActions;
import com.galmerex.licensefooter.view.FooterReactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideSecondScreenFactory implements Factory<FooterReactor> {
  private final FooterModule module;
  private final Provider<LicenseActions> dependencyProvider;

  public ProvideSecondScreenFactory(FooterModule module,
      Provider<LicenseActions> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  public static ProvideSecondScreenFactory create(FooterModule module,
      Provider<LicenseActions> dependencyProvider) {
    return new ProvideSecondScreenFactory(module, dependencyProvider);
  }

  public static FooterReactor provideSecond(FooterModule instance, LicenseActions action) {
    // checkNotNull throws a NullPointerException with this message if provideReactor returns null.
    return Preconditions.checkNotNull(instance.provideReactor(action), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FooterReactor get() {
    // Each call resolves the actions provider again before the module is asked.
    return provideSecond(module, dependencyProvider.get());
  }
}
