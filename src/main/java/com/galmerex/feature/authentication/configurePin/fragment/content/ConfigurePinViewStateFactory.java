/*
 * Exposes the ConfigurePinSignals facet of ConfigurePinVM, obtained from
 * ConfigurePinModule.provideCallbacks.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinViewStateFactory implements Factory<ConfigurePinVM.ConfigurePinSignals> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinViewStateFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinViewStateFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinViewStateFactory(module, viewModelProvider);
  }

  /**
   * Takes an already resolved view model, so it can be used without a provider. A null from
   * provideCallbacks throws a NullPointerException with the non-nullable message.
   */
  public static ConfigurePinVM.ConfigurePinSignals provideCallbacks(
      ConfigurePinModule instance, ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideCallbacks(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the view model provider on each call and delegates, keeping no reference to the
   * result.
   */
  @Override
  public ConfigurePinVM.ConfigurePinSignals get() {
    return provideCallbacks(module, viewModelProvider.get());
  }
}
