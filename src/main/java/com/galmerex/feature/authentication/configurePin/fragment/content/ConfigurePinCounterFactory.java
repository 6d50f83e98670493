/*
 * Binds a MessageBinder obtained by applying ConfigurePinModule.provideEffects to the current
 * ConfigurePinVM.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import com.galmerex.f.a.title.MessageBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinCounterFactory implements Factory<MessageBinder> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinCounterFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * ConfigurePinRetryFactory returns the same MessageBinder type but goes through
   * provideEffectsState instead, so keep the two module methods distinct when editing either one.
   * A null result throws NullPointerException.
   */
  public static MessageBinder provideEffects(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideEffects(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigurePinCounterFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinCounterFactory(module, viewModelProvider);
  }

  /**
   * Fetches the view model afresh on each call before delegating.
   */
  @Override
  public MessageBinder get() {
    return provideEffects(module, viewModelProvider.get());
  }
}
