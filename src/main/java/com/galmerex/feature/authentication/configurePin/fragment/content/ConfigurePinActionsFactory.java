/*
 * Exposes the ConfigurePinOutputs facet of ConfigurePinVM by handing the view model to
 * ConfigurePinModule.provideUiState. This factory and its siblings in the package all take a
 * ConfigurePinVM provider, so each facet comes from whatever view model that provider returns.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinActionsFactory
    implements Factory<ConfigurePinVM.ConfigurePinOutputs> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinActionsFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinActionsFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinActionsFactory(module, viewModelProvider);
  }

  /**
   * A null from provideUiState raises a NullPointerException here rather than surfacing later at a
   * use site.
   */
  public static ConfigurePinVM.ConfigurePinOutputs provideUiState(
      ConfigurePinModule instance, ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideUiState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigurePinVM.ConfigurePinOutputs get() {
    return provideUiState(module, viewModelProvider.get());
  }
}
