/*
 * Exposes the DepositContentFragment returned by the config's getComponent() as an injectable
 * value.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity;

import com.galmerex.deposit.content.DepositContentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvisionFactory implements Factory<DepositContentFragment> {
  private final DepositNewActivityConfig module;

  public ActivityProvisionFactory(DepositNewActivityConfig module) {
    this.module = module;
  }

  @Override
  public DepositContentFragment get() {
    return provideActivity(module);
  }

  public static ActivityProvisionFactory create(DepositNewActivityConfig module) {
    return new ActivityProvisionFactory(module);
  }

  public static DepositContentFragment provideActivity(DepositNewActivityConfig instance) {
    // A null from getComponent() is not passed on. checkNotNull throws a NullPointerException
    // carrying this message instead of handing null to dependents.
    return Preconditions.checkNotNull(instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
