/*
 * Creates DepositNewContentDecorator instances from a LifecycleOwner, a DepositState and an
 * AppCompatActivity, each fetched from its provider when get() is called. The returned decorator
 * is the type the content model factory in this package takes as its first input.
 */
package com.galmerex.feature.paymentOperation.depositNew.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.deposit.usecase.DepositViewModel.DepositState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DepositNewContentControllerFactory implements Factory<DepositNewContentDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<DepositState> viewStateProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public DepositNewContentControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<DepositState> viewStateProvider, Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.viewStateProvider = viewStateProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public DepositNewContentDecorator get() {
    // Returns a new decorator on every call. The three values arrive in the order LifecycleOwner,
    // DepositState, activity, matching the constructor.
    return new DepositNewContentDecorator(lifecycleOwnerProvider.get(), viewStateProvider.get(), activityProvider.get());
  }

  public static DepositNewContentControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<DepositState> viewStateProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new DepositNewContentControllerFactory(lifecycleOwnerProvider, viewStateProvider, activityProvider);
  }
}
