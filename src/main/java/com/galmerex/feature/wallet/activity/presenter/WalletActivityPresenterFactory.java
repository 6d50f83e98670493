/*
 * Creates a new WalletReactorHost on each get() from the NetDepositController that the provider
 * returns. WalletActivityRouterFactory in this package builds such controllers from an
 * AppCompatActivity.
 */
package com.galmerex.feature.wallet.activity.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletActivityPresenterFactory implements Factory<WalletReactorHost> {
  private final Provider<NetDepositController> routerProvider;

  public WalletActivityPresenterFactory(Provider<NetDepositController> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static WalletActivityPresenterFactory create(Provider<NetDepositController> routerProvider) {
    return new WalletActivityPresenterFactory(routerProvider);
  }

  @Override
  public WalletReactorHost get() {
    return new WalletReactorHost(routerProvider.get());
  }
}
