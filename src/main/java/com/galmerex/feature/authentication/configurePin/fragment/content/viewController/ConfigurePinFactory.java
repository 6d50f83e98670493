/*
 * Creates a ConfigurePinDecorator for dependency injection from a lifecycle owner, the
 * ConfigurePinOutputs view of the view model and an activity. The providers stay unresolved until
 * get(). Each call then asks all three for a value and wraps them in a new decorator.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVM;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigurePinFactory implements Factory<ConfigurePinDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * This is the outputs side of ConfigurePinVM. The router factory takes its signals side instead,
   * and the reactor factory takes its Events side.
   */
  private final Provider<ConfigurePinVM.ConfigurePinOutputs> vmProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public ConfigurePinFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.ConfigurePinOutputs> vmProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.vmProvider = vmProvider;
    this.activityProvider = activityProvider;
  }

  public static ConfigurePinFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ConfigurePinVM.ConfigurePinOutputs> vmProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new ConfigurePinFactory(lifecycleOwnerProvider, vmProvider, activityProvider);
  }

  @Override
  public ConfigurePinDecorator get() {
    return new ConfigurePinDecorator(lifecycleOwnerProvider.get(), vmProvider.get(), activityProvider.get());
  }
}
