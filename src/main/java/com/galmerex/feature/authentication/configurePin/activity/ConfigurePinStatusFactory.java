/*
 * Produces a ConfigurePinStatus by asking ConfigurePinStatusResolver to derive it from the
 * ConfigurePinActivity, which is fetched from its provider on each request.
 */
package com.galmerex.feature.authentication.configurePin.activity;

import com.galmerex.data.model.ConfigurePinStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigurePinStatusFactory implements Factory<ConfigurePinStatus> {
  private final ConfigurePinStatusResolver module;

  private final Provider<ConfigurePinActivity> activityProvider;

  public ConfigurePinStatusFactory(ConfigurePinStatusResolver module,
      Provider<ConfigurePinActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ConfigurePinStatusFactory create(ConfigurePinStatusResolver module,
      Provider<ConfigurePinActivity> activityProvider) {
    return new ConfigurePinStatusFactory(module, activityProvider);
  }

  /**
   * A null status from getStatus fails at once with a NullPointerException instead of being passed
   * on to whatever consumes ConfigurePinStatus.
   */
  public static ConfigurePinStatus provideStatus(ConfigurePinStatusResolver instance,
      ConfigurePinActivity activity) {
    return Preconditions.checkNotNull(instance.getStatus(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ConfigurePinStatus get() {
    return provideStatus(module, activityProvider.get());
  }
}
