/*
 * Produces LauncherFlowData by handing the LauncherActivity from its provider to
 * LauncherModule.provideLauncherParams. The module is held directly, while the activity is fetched
 * again on every get() call.
 */
package com.galmerex.feature.launcher.activity;

import com.galmerex.feature.launcher.activity.factory.LauncherFlowData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherActivityComponentFactory implements Factory<LauncherFlowData> {
  private final LauncherModule module;

  private final Provider<LauncherActivity> activityProvider;

  public LauncherActivityComponentFactory(LauncherModule module,
      Provider<LauncherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static LauncherActivityComponentFactory create(LauncherModule module,
      Provider<LauncherActivity> activityProvider) {

    return new LauncherActivityComponentFactory(module, activityProvider);

  }

  public static LauncherFlowData provideLauncherParams(LauncherModule module,
      LauncherActivity activity) {
    // A null from the module becomes an immediate NullPointerException carrying this message, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(module.provideLauncherParams(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LauncherFlowData get() {
    return provideLauncherParams(module, activityProvider.get());
  }
}
