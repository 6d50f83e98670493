/*
 * Dagger factory that supplies the ActivityConfig by passing the current InfoActivity to
 * InfoActivityModule.getConfig. Both get() and the static proxy reject a null result with a
 * NullPointerException through Preconditions.checkNotNull, so the module method must never return
 * null.
 */
package com.galmerex.feature.common.info.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInfoActivityFactory implements Factory<ActivityConfig> {
  private final InfoActivityModule module;

  private final Provider<InfoActivity> activityProvider;

  public ProvideInfoActivityFactory(InfoActivityModule module, Provider<InfoActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityConfig get() {
    return Preconditions.checkNotNull(
        module.getConfig(activityProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvideInfoActivityFactory create(InfoActivityModule module, Provider<InfoActivity> activityProvider) {
    return new ProvideInfoActivityFactory(module, activityProvider);
  }

  /**
   * Lets callers that already hold the module and activity run the same provision and null check
   * without going through providers.
   */
  public static ActivityConfig proxyProvideInfoActivity(InfoActivityModule instance, InfoActivity activity) {
    return Preconditions.checkNotNull(
        instance.getConfig(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
