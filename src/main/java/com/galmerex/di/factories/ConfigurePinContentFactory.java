/*
 * Turns a ConfigurePinView into a PinSubmitter by passing it to
 * AuthRepositoryModule.provideConfigurePinPresenter. ConfigurePinView is the type that
 * ConfigurePinContentPresenterFactory provides. get() resolves the view from its provider and
 * delegates to the static provideContent.
 */
package com.galmerex.di.factories;

import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinView;
import com.galmerex.feature.authentication.configurePin.fragment.content.PinSubmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinContentFactory implements Factory<PinSubmitter> {
  private final AuthRepositoryModule module;

  private final Provider<ConfigurePinView> contentProvider;

  public ConfigurePinContentFactory(AuthRepositoryModule module,
      Provider<ConfigurePinView> contentProvider) {
    this.module = module;
    this.contentProvider = contentProvider;
  }

  public static ConfigurePinContentFactory create(AuthRepositoryModule module,
      Provider<ConfigurePinView> contentProvider) {
    return new ConfigurePinContentFactory(module, contentProvider);
  }

  /**
   * A null PinSubmitter from the module raises NullPointerException with the fixed message.
   */
  public static PinSubmitter provideContent(AuthRepositoryModule instance,
      ConfigurePinView content) {
    return Preconditions.checkNotNull(instance.provideConfigurePinPresenter(content), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinSubmitter get() {
    return provideContent(module, contentProvider.get());
  }
}
