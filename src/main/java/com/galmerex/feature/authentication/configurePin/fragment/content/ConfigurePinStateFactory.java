/*
 * Derives an ActionDetails from the view model through ConfigurePinModule.provideStateFromVm.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import com.galmerex.f.a.message.ActionDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinStateFactory implements Factory<ActionDetails> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinStateFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Shares its result type with ConfigurePinLockStateFactory, which uses provideNavigator instead.
   * A null from provideStateFromVm is rejected with a NullPointerException before it reaches any
   * consumer.
   */
  public static ActionDetails provideStateFromVm(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideStateFromVm(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigurePinStateFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinStateFactory(module, viewModelProvider);
  }

  @Override
  public ActionDetails get() {
    return provideStateFromVm(module, viewModelProvider.get());
  }
}
