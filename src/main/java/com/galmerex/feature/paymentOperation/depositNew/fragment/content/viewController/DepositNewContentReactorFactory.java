/*
 * Builds DepositNewContentReactor instances from four injected inputs: a LifecycleOwner, a
 * Listener of ResultDispatcher, the DepositActions and the AppCompatActivity. It keeps only the
 * providers and resolves them on each get().
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;
import com.galmerex.deposit.usecase.DepositViewModel.DepositActions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositNewContentReactorFactory implements Factory<DepositNewContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Holds the Listener of ResultDispatcher that becomes the reactor's second constructor argument.
   */
  private final Provider<Listener<ResultDispatcher>> dataSourceProvider;

  private final Provider<DepositActions> routerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public DepositNewContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> dataSourceProvider,
      Provider<DepositActions> routerProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.routerProvider = routerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DepositNewContentReactor get() {
    // The four providers are queried left to right as the constructor lists them, and a fresh
    // reactor results each time. If one provider throws, the providers after it are not called and
    // no reactor is created.
    return new DepositNewContentReactor(lifecycleOwnerProvider.get(), dataSourceProvider.get(), routerProvider.get(), activityProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get().
   */
  public static DepositNewContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Listener<ResultDispatcher>> dataSourceProvider,
      Provider<DepositActions> routerProvider, Provider<AppCompatActivity> activityProvider) {
    return new DepositNewContentReactorFactory(lifecycleOwnerProvider, dataSourceProvider, routerProvider, activityProvider);
  }
}
