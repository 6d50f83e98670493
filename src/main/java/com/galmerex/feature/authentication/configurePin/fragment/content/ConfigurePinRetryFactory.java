/*
 * Produces a MessageBinder through ConfigurePinModule.provideEffectsState, resolving the view
 * model on each get().
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import com.galmerex.f.a.title.MessageBinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinRetryFactory implements Factory<MessageBinder> {
  private final ConfigurePinModule module;

  private final Provider<ConfigurePinVM> viewModelProvider;

  public ConfigurePinRetryFactory(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    this.module = module;
    this.viewModelProvider = viewModelProvider;
  }

  public static ConfigurePinRetryFactory create(ConfigurePinModule module,
      Provider<ConfigurePinVM> viewModelProvider) {
    return new ConfigurePinRetryFactory(module, viewModelProvider);
  }

  /**
   * Pairs with ConfigurePinCounterFactory, which returns the same MessageBinder type from
   * provideEffects. A null return fails fast with a NullPointerException.
   */
  public static MessageBinder provideEffectsState(ConfigurePinModule instance,
      ConfigurePinVM viewModel) {
    return Preconditions.checkNotNull(instance.provideEffectsState(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MessageBinder get() {
    return provideEffectsState(module, viewModelProvider.get());
  }
}
