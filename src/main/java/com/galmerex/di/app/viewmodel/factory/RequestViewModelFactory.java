/*
 * Produces the ViewModel through ViewModelModule2's provideRequestViewModel, from a
 * TransactionRepository and an ErrorHandler. The two providers are kept as fields and resolved in
 * that order on each get(); the static provideViewModel then calls the module and throws
 * NullPointerException with the stated message if it returns null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.transaction.detail.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  /**
   * Kept unresolved until get(), so constructing the factory does not create or fetch the
   * repository.
   */
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RequestViewModelFactory(ViewModelModule2 module,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static RequestViewModelFactory create(ViewModelModule2 module,
      Provider<TransactionRepository> transactionRepositoryProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new RequestViewModelFactory(module, transactionRepositoryProvider, errorHandlerProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule2 module,
      TransactionRepository transactionRepository, ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(module.provideRequestViewModel(transactionRepository, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Every call queries both providers and the module again; nothing is cached between calls.
    return provideViewModel(module, transactionRepositoryProvider.get(), errorHandlerProvider.get());
  }
}
