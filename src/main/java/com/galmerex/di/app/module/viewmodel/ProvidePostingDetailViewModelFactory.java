/*
 * Produces a ViewModel through ViewModelModule2.providePostingDetailViewModel from a
 * WithdrawRepository and an ApiCallFactory. get() resolves both stored providers and hands them,
 * with the module, to the static provide(), which performs the module call and rejects null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.withdraw.di.viewmodel.WithdrawRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the posting detail ViewModel from ViewModelModule2 using the withdraw repository
 * and the API call factory. Each get() creates a new ViewModel.
 */
public final class ProvidePostingDetailViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;
  private final Provider<WithdrawRepository> withdrawRepositoryProvider;
  /**
   * Providers are held rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public ProvidePostingDetailViewModelFactory(ViewModelModule2 module, Provider<WithdrawRepository> withdrawRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.withdrawRepositoryProvider = withdrawRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static ProvidePostingDetailViewModelFactory create(ViewModelModule2 module,
      Provider<WithdrawRepository> withdrawRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new ProvidePostingDetailViewModelFactory(module, withdrawRepositoryProvider, apiCallFactoryProvider);
  }

  /**
   * Accepts resolved dependencies directly; the withdraw repository precedes the call factory, as
   * in providePostingDetailViewModel.
   */
  public static ViewModel provide(ViewModelModule2 module, WithdrawRepository withdrawRepository, ApiCallFactory apiCallFactory) {
    ViewModel viewmodel = module.providePostingDetailViewModel(withdrawRepository, apiCallFactory);
    // A null module result becomes a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // Resolution order is repository, then call factory; if either provider throws, the module is
    // not called.
    return provide(module, withdrawRepositoryProvider.get(), apiCallFactoryProvider.get());
  }
}
