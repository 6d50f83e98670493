/*
 * Produces a ViewModel for Dagger by taking a LogoutRepository and an ApiCallFactory from their
 * providers and passing them to HomeViewModelModule.createBetViewModel. get() is the runtime path;
 * the static provideViewModel does the same work for callers that already hold both dependencies.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.account.LogoutRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the balance ViewModel from HomeViewModelModule. balancePresenterProvider yields a
 * LogoutRepository and configProvider an ApiCallFactory.
 */
public final class BalanceViewModelFactory implements Factory<ViewModel> {
  private final HomeViewModelModule module;

  private final Provider<LogoutRepository> balancePresenterProvider;

  private final Provider<ApiCallFactory> configProvider;

  public BalanceViewModelFactory(HomeViewModelModule module,
      Provider<LogoutRepository> balancePresenterProvider,
      Provider<ApiCallFactory> configProvider) {
    this.module = module;
    this.balancePresenterProvider = balancePresenterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are asked again on every get(), so whether dependency instances are shared
    // comes from the providers' scoping, not from this class.
    return provideViewModel(module, balancePresenterProvider.get(), configProvider.get());
  }

  public static BalanceViewModelFactory create(HomeViewModelModule module,
      Provider<LogoutRepository> balancePresenterProvider,
      Provider<ApiCallFactory> configProvider) {
    return new BalanceViewModelFactory(module, balancePresenterProvider, configProvider);
  }

  public static ViewModel provideViewModel(HomeViewModelModule instance,
      LogoutRepository logoutPresenter, ApiCallFactory logoutConfig) {
    // A null from createBetViewModel becomes a NullPointerException with this message rather than
    // a null ViewModel.
    return Preconditions.checkNotNull(instance.createBetViewModel(logoutPresenter, logoutConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
