/*
 * Supplies the MapClearingFragment held by a VerifyEmailActivityHelper. Both get() and the static
 * provideVerifyEmailAccount read module.getComponent() on each call, with no caching in the
 * factory.
 */
package com.galmerex.feature.authorization.verifyEmail.activity;

import com.galmerex.verifyemail.di.MapClearingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyEmailAccountFactory implements Factory<MapClearingFragment> {
  private final VerifyEmailActivityHelper module;

  public VerifyEmailAccountFactory(VerifyEmailActivityHelper module) {
    this.module = module;
  }

  public static VerifyEmailAccountFactory create(VerifyEmailActivityHelper module) {
    return new VerifyEmailAccountFactory(module);
  }

  public static MapClearingFragment provideVerifyEmailAccount(
      VerifyEmailActivityHelper module) {
    // A null from getComponent() makes checkNotNull throw a NullPointerException carrying this
    // message instead of passing null on to the injection site.
    return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapClearingFragment get() {
    return provideVerifyEmailAccount(module);
  }
}
