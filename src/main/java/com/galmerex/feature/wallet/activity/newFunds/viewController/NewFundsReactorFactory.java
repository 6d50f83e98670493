/*
 * Builds a NewFundsReactor from three dependencies fetched at get() time: a LifecycleOwner, a
 * Listener typed on NewIntentCallback, and WalletViewModel's NotificationListener. Each call asks
 * all three providers again and returns a new reactor. How long the LifecycleOwner it receives
 * lives is set by whatever that provider hands back.
 */
package com.galmerex.feature.wallet.activity.newFunds.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.ui.dispatch.NewIntentCallback;
import com.galmerex.feature.wallet.activity.module.WalletViewModel.NotificationListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewFundsReactorFactory implements Factory<NewFundsReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Supplies the Listener<NewIntentCallback> passed as the reactor's second constructor argument,
   * whatever the field name suggests.
   */
  private final Provider<Listener<NewIntentCallback>> fundsRepositoryProvider;

  /**
   * Supplies the WalletViewModel.NotificationListener passed as the reactor's third argument.
   */
  private final Provider<NotificationListener> coordinatorProvider;

  public NewFundsReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<NewIntentCallback>> fundsRepositoryProvider,
      Provider<NotificationListener> coordinatorProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.fundsRepositoryProvider = fundsRepositoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static NewFundsReactorFactory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<NewIntentCallback>> fundsRepositoryProvider,
      Provider<NotificationListener> coordinatorProvider) {
    return new NewFundsReactorFactory(lifecycleOwnerProvider, fundsRepositoryProvider, coordinatorProvider);
  }

  @Override
  public NewFundsReactor get() {
    // The providers are called in argument order: the lifecycle owner, then the listener, then the
    // notification listener. If one throws, the later providers are not asked.
    return new NewFundsReactor(lifecycleOwnerProvider.get(), fundsRepositoryProvider.get(), coordinatorProvider.get());
  }
}
