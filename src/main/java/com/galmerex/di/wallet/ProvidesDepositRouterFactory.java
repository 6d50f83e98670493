package com.galmerex.di.wallet;

import com.galmerex.f.a.lifecycle.DepositRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory supplies the DepositRouter that WalletActivityModule derives from the
 * ActivityComponent.
 */
public final class ProvidesDepositRouterFactory implements Factory<DepositRouter> {
  private final WalletActivityModule module;

  private final Provider<ActivityComponent> provider;

  public ProvidesDepositRouterFactory(WalletActivityModule module, Provider<ActivityComponent> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DepositRouter provideDepositRouter(WalletActivityModule instance,
      ActivityComponent activityComponent) {
    // A null router from the module throws a NullPointerException here, because the binding is
    // non-@Nullable.
    return Preconditions.checkNotNull(instance.provideDepositRouter(activityComponent), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProvidesDepositRouterFactory create(WalletActivityModule module,
      Provider<ActivityComponent> provider) {
    return new ProvidesDepositRouterFactory(module, provider);
  }

  @Override
  public DepositRouter get() {
    // Each get() delegates to the static method with a freshly resolved ActivityComponent.
    return provideDepositRouter(module, provider.get());
  }
}
