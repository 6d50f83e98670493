/*
 * Supplies an AddressModel taken from ConfigurePinModule.provideMessages for the current
 * ConfigurePinVM.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import com.galmerex.f.a.invocation.AddressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinValidatorFactory implements Factory<AddressModel> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinValidatorFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinValidatorFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinValidatorFactory(module, viewModelProvider);
  }

  /**
   * Only a non-null AddressModel leaves this method. On null, Preconditions throws a
   * NullPointerException with the fixed message, so the view model's method must always return a
   * value.
   */
  public static AddressModel provideMessages(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideMessages(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddressModel get() {
    return provideMessages(module, viewModelProvider.get());
  }
}
