/*
 * Produces a new NetDepositController on every get() from the AppCompatActivity that the provider
 * yields at that moment. The controller is then available to WalletActivityPresenterFactory, which
 * wraps it in a WalletReactorHost.
 */
package com.galmerex.feature.wallet.activity.presenter;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivityRouterFactory implements Factory<NetDepositController> {
  private final Provider<AppCompatActivity> activityProvider;

  public WalletActivityRouterFactory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static WalletActivityRouterFactory create(Provider<AppCompatActivity> activityProvider) {
    return new WalletActivityRouterFactory(activityProvider);
  }

  @Override
  public NetDepositController get() {
    return new NetDepositController(activityProvider.get());
  }
}
