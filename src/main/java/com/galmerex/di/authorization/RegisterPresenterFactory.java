/*
 * Supplies a ConversionInfoSource for injection by first passing an injected ConversionInfoBuilder
 * to AuthorizationModule.provideAppsFlyerDataSource and then returning that same builder, cast to
 * ConversionInfoSource. get() fetches a builder from its provider on each call and routes it
 * through the static providePresenter, which code holding its own module and builder can also call
 * directly.
 */
package com.galmerex.di.authorization;

import com.galmerex.analytics.appsflyer.ConversionInfoBuilder;
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterPresenterFactory implements Factory<ConversionInfoSource> {
  private final AuthorizationModule module;

  private final Provider<ConversionInfoBuilder> presenterProvider;

  public RegisterPresenterFactory(AuthorizationModule module,
      Provider<ConversionInfoBuilder> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static RegisterPresenterFactory create(AuthorizationModule module,
      Provider<ConversionInfoBuilder> presenterProvider) {
    return new RegisterPresenterFactory(module, presenterProvider);
  }

  /**
   * The module method runs first and its return value is ignored. A null builder therefore reaches
   * checkNotNull only after that call, where it raises NullPointerException with the fixed
   * message.
   */
  public static ConversionInfoSource providePresenter(AuthorizationModule instance,
      ConversionInfoBuilder presenter) {
    instance.provideAppsFlyerDataSource(presenter);
    // The builder instance itself is handed out as the conversion info source.
    return (ConversionInfoSource) Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConversionInfoSource get() {
    return providePresenter(module, presenterProvider.get());
  }
}
