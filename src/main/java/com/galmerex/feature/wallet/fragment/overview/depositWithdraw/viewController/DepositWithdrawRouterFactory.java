/*
 * Builds a new DepositWithdrawRouter on each get() from a LifecycleOwner, WithdrawViewModel's
 * WithdrawEvents and an AppCompatActivity, all obtained from their providers at call time. The
 * router is the third part that DepositWithdrawCoordinatorFactory passes into its
 * DepositWithdrawComposite.
 */
package com.galmerex.feature.wallet.fragment.overview.depositWithdraw.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.confirm.WithdrawViewModel.WithdrawEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositWithdrawRouterFactory implements Factory<DepositWithdrawRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields the WithdrawEvents passed as the router's second argument, whatever the field name
   * suggests.
   */
  private final Provider<WithdrawEvents> apiProvider;

  /**
   * Supplies the AppCompatActivity that becomes the router's third constructor argument.
   */
  private final Provider<AppCompatActivity> activityProvider;

  public DepositWithdrawRouterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<WithdrawEvents> apiProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.apiProvider = apiProvider;
    this.activityProvider = activityProvider;
  }

  public static DepositWithdrawRouterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<WithdrawEvents> apiProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new DepositWithdrawRouterFactory(lifecycleOwnerProvider, apiProvider, activityProvider);
  }

  @Override
  public DepositWithdrawRouter get() {
    // The providers are called in the order lifecycle owner, WithdrawEvents, then activity. An
    // exception from an earlier provider prevents the later ones from being asked.
    return new DepositWithdrawRouter(lifecycleOwnerProvider.get(), apiProvider.get(), activityProvider.get());
  }
}
