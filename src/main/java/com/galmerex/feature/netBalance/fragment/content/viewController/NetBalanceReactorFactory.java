/*
 * Creates a new NetBalanceReactor on every get() call from a LifecycleOwner and a ResumeListener.
 */
package com.galmerex.feature.netBalance.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.netdeposit.viewmodel.NetDepositViewModel.ResumeListener;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetBalanceReactorFactory implements Factory<NetBalanceReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  private final Provider<ResumeListener> stateProvider;

  public NetBalanceReactorFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ResumeListener> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public NetBalanceReactor get() {
    // Both dependencies are fetched afresh from their providers on each call. stateProvider holds
    // the ResumeListener, which is passed second.
    return new NetBalanceReactor(lifecycleOwnerProvider.get(), stateProvider.get());
  }

  public static NetBalanceReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider, Provider<ResumeListener> stateProvider) {
    return new NetBalanceReactorFactory(lifecycleOwnerProvider, stateProvider);
  }
}
