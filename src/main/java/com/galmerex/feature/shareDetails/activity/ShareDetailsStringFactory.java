/*
 * Provides the String that ShareDetailsModule derives through provideTeamId from the current
 * ShareDetailsActivity.
 */
package com.galmerex.feature.shareDetails.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareDetailsStringFactory implements Factory<String> {
  private final ShareDetailsModule module;

  private final Provider<ShareDetailsActivity> activityProvider;

  public ShareDetailsStringFactory(ShareDetailsModule module,
      Provider<ShareDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static ShareDetailsStringFactory create(ShareDetailsModule module,
      Provider<ShareDetailsActivity> activityProvider) {
    return new ShareDetailsStringFactory(module, activityProvider);
  }

  /**
   * Passes the activity to the module and rejects a null result: checkNotNull throws a
   * NullPointerException with the given message, so a non-null String is returned.
   */
  public static String provideString(ShareDetailsModule instance, ShareDetailsActivity activity) {
    return Preconditions.checkNotNull(instance.provideTeamId(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The activity is looked up on each call rather than at construction, so the id is derived from
   * the activity bound at that time.
   */
  @Override
  public String get() {
    return provideString(module, activityProvider.get());
  }
}
