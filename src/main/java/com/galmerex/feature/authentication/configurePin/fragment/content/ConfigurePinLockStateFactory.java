/*
 * Yields an ActionDetails from ConfigurePinModule.provideNavigator for the ConfigurePinVM it is
 * given.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinLockStateFactory implements Factory<ActionDetails> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinLockStateFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinLockStateFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinLockStateFactory(module, viewModelProvider);
  }

  /**
   * ConfigurePinStateFactory also yields ActionDetails, but through provideStateFromVm, so the two
   * bindings draw on different module methods. A null return becomes a NullPointerException here.
   */
  public static ActionDetails provideNavigator(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideNavigator(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActionDetails get() {
    return provideNavigator(module, viewModelProvider.get());
  }
}
