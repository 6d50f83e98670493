/*
 * Produces a ConfigurePinReactor for dependency injection by pairing a lifecycle owner with the
 * Events interface of the view model. Both providers are resolved inside get(), once per call, and
 * each call yields a new reactor.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigurePinReactorFactory implements Factory<ConfigurePinReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ConfigurePinVM.Events> eventsProvider;

  public ConfigurePinReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.Events> eventsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventsProvider = eventsProvider;
  }

  public static ConfigurePinReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.Events> eventsProvider) {
    return new ConfigurePinReactorFactory(lifecycleOwnerProvider, eventsProvider);
  }

  /**
   * The lifecycle owner is resolved first and the events second, matching the order of the reactor
   * constructor's parameters.
   */
  @Override
  public ConfigurePinReactor get() {
    return new ConfigurePinReactor(lifecycleOwnerProvider.get(), eventsProvider.get());
  }
}
