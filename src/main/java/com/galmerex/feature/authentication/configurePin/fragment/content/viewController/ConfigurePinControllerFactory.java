/*
 * Builds a ConfigurePinRouter for dependency injection from four providers: a lifecycle owner, the
 * ConfigurePinSignals view of the view model, an activity and a fragment. The constructor and the
 * static create method only store the providers, and nothing is resolved until get() runs. get()
 * then pulls one value from each provider and passes them to a new router.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigurePinControllerFactory implements Factory<ConfigurePinRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ConfigurePinVM.ConfigurePinSignals> vmProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public ConfigurePinControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.ConfigurePinSignals> vmProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.vmProvider = vmProvider;
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  public static ConfigurePinControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.ConfigurePinSignals> vmProvider,
      Provider<AppCompatActivity> activityProvider, Provider<Fragment> fragmentProvider) {
    return new ConfigurePinControllerFactory(lifecycleOwnerProvider, vmProvider, activityProvider, fragmentProvider);
  }

  /**
   * Each call builds a fresh router. Whether its four arguments are shared between calls depends
   * on what each provider returns at that moment.
   */
  @Override
  public ConfigurePinRouter get() {
    return new ConfigurePinRouter(lifecycleOwnerProvider.get(), vmProvider.get(), activityProvider.get(), fragmentProvider.get());
  }
}
