/*
 * Creates the ConfigurePinVM that every other factory in this package consumes. It passes a
 * ViewModelProvider.Factory, the hosting AppCompatActivity and a ConfigurePinStatus to
 * ConfigurePinModule.createViewModel. The status is the type that ConfigurePinStatusFactory
 * derives from the activity.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galmerex.data.model.ConfigurePinStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinViewModelFactory implements Factory<ConfigurePinVM> {
  private final ConfigurePinModule module;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ConfigurePinStatus> statusProvider;

  public ConfigurePinViewModelFactory(ConfigurePinModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ConfigurePinStatus> statusProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.statusProvider = statusProvider;
  }

  public static ConfigurePinViewModelFactory create(ConfigurePinModule module,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<AppCompatActivity> activityProvider, Provider<ConfigurePinStatus> statusProvider) {
    return new ConfigurePinViewModelFactory(module, factoryProvider, activityProvider, statusProvider);
  }

  /**
   * Whether repeated calls share one view model depends on what createViewModel does with the
   * factory and activity. This method only forwards them and rejects a null result with a
   * NullPointerException.
   */
  public static ConfigurePinVM createViewModel(ConfigurePinModule instance,
      ViewModelProvider.Factory factory, AppCompatActivity activity, ConfigurePinStatus status) {
    return Preconditions.checkNotNull(instance.createViewModel(factory, activity, status), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the factory, activity and status providers in that order on every call, so a new
   * status is requested each time.
   */
  @Override
  public ConfigurePinVM get() {
    return createViewModel(module, factoryProvider.get(), activityProvider.get(), statusProvider.get());
  }
}
