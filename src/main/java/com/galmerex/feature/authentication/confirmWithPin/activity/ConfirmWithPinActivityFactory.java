/*
 * Produces a PinFragment by delegating to ConfirmWithPinModule.provideConfirmWithPinActivity,
 * reachable both through the Dagger Factory get() and through a static proxy that takes the module
 * directly.
 */
package com.galmerex.feature.authentication.confirmWithPin.activity;

import com.galmerex.di.confirmwithpin.PinFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmWithPinActivityFactory implements Factory<PinFragment> {
  private final ConfirmWithPinModule module;

  public ConfirmWithPinActivityFactory(ConfirmWithPinModule module) {
    this.module = module;
  }

  public static ConfirmWithPinActivityFactory create(ConfirmWithPinModule module) {
    return new ConfirmWithPinActivityFactory(module);
  }

  public static PinFragment proxyProvideConfirmWithPinActivity(
      ConfirmWithPinModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so get() never hands back null.
    return Preconditions.checkNotNull(instance.provideConfirmWithPinActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PinFragment get() {
    return proxyProvideConfirmWithPinActivity(module);
  }
}
