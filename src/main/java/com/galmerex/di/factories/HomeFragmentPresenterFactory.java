/*
 * Supplies a BalanceSource by calling DataRepositoryModule.provideHomeActivityPresenter with a
 * UserSession, a WalletBalanceSource, a UserStatusLiveQuery and a PaymentMethodsChecker. The
 * provider names do not match their types: sessionProvider gives the WalletBalanceSource,
 * routerProvider the UserStatusLiveQuery and preferencesProvider the PaymentMethodsChecker. get()
 * resolves all four on each call and passes them through the static provideHomeFragmentPresenter.
 */
package com.galmerex.di.factories;

import com.galmerex.auth.storage.UserSession;
import com.galmerex.data.report.export.WalletBalanceSource;
import com.galmerex.data.report.ledger.UserStatusLiveQuery;
import com.galmerex.di.network.PaymentMethodsChecker;
import com.galmerex.feature.home.activity.modules.BalanceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentPresenterFactory implements Factory<BalanceSource> {
  private final DataRepositoryModule module;

  private final Provider<UserSession> userProvider;

  private final Provider<WalletBalanceSource> sessionProvider;

  private final Provider<UserStatusLiveQuery> routerProvider;

  private final Provider<PaymentMethodsChecker> preferencesProvider;

  public HomeFragmentPresenterFactory(DataRepositoryModule module,
      Provider<UserSession> userProvider, Provider<WalletBalanceSource> sessionProvider,
      Provider<UserStatusLiveQuery> routerProvider,
      Provider<PaymentMethodsChecker> preferencesProvider) {
    this.module = module;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static HomeFragmentPresenterFactory create(DataRepositoryModule module,
      Provider<UserSession> userProvider, Provider<WalletBalanceSource> sessionProvider,
      Provider<UserStatusLiveQuery> routerProvider,
      Provider<PaymentMethodsChecker> preferencesProvider) {
    return new HomeFragmentPresenterFactory(module, userProvider, sessionProvider, routerProvider, preferencesProvider);
  }

  /**
   * The routerProvider value arrives here as tabBar. Because every argument type differs, a
   * reordering mistake is a compile error. A null module result becomes a NullPointerException
   * with the fixed message.
   */
  public static BalanceSource provideHomeFragmentPresenter(DataRepositoryModule instance,
      UserSession user, WalletBalanceSource session, UserStatusLiveQuery tabBar,
      PaymentMethodsChecker preferences) {
    return Preconditions.checkNotNull(instance.provideHomeActivityPresenter(user, session, tabBar, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BalanceSource get() {
    return provideHomeFragmentPresenter(module, userProvider.get(), sessionProvider.get(), routerProvider.get(), preferencesProvider.get());
  }
}
