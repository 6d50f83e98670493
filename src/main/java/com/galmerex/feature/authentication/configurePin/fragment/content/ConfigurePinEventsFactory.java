/*
 * Supplies ConfigurePinVM.Events by passing the view model from its provider to
 * ConfigurePinModule.provideEvents.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinEventsFactory implements Factory<ConfigurePinVM.Events> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinEventsFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinEventsFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinEventsFactory(module, viewModelProvider);
  }

  /**
   * Static, so a caller that already holds a module and a view model can bypass the provider. A
   * null result throws NullPointerException with the non-nullable message.
   */
  public static ConfigurePinVM.Events provideEvents(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideEvents(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigurePinVM.Events get() {
    return provideEvents(module, viewModelProvider.get());
  }
}
