/*
 * Supplies a VerifyEmailScreenConfig by passing the activity from its provider to
 * VerifyEmailActivityHelper.getConfig. The helper is held directly, while the activity is fetched
 * from its provider on every get().
 */
package com.galmerex.feature.authorization.verifyEmail.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyEmailActivityModuleFactory implements Factory<VerifyEmailScreenConfig> {
  private final VerifyEmailActivityHelper module;

  private final Provider<VerifyEmailActivity> activity;

  public VerifyEmailActivityModuleFactory(
      VerifyEmailActivityHelper module,
      Provider<VerifyEmailActivity> activity) {
    this.module = module;
    this.activity = activity;
  }

  public static VerifyEmailActivityModuleFactory create(
      VerifyEmailActivityHelper module,
      Provider<VerifyEmailActivity> activity) {
    return new VerifyEmailActivityModuleFactory(module, activity);
  }

  public static VerifyEmailScreenConfig provideVerifyEmailPresenter(
      VerifyEmailActivityHelper module,
      VerifyEmailActivity activity) {
    // checkNotNull rejects a null config with a NullPointerException and this message; any other
    // result from the helper is returned unchanged.
    return Preconditions.checkNotNull(module.getConfig(activity), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerifyEmailScreenConfig get() {
    return provideVerifyEmailPresenter(module, activity.get());
  }
}
