/*
 * Supplies the ViewModel from ViewModelModule2's providePendingListViewModel, built from a
 * TransactionQueryProvider and an ErrorHandler. The two providers are stored at construction;
 * get() resolves the query provider first and the error handler second, then the static
 * provideViewModel calls the module and throws NullPointerException if it returns null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ErrorHandler;
import com.galmerex.h.f0.b.b.store.TransactionQueryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingListViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  /**
   * A Provider of a TransactionQueryProvider; get() on it yields the query provider itself, which
   * is then handed to the module.
   */
  private final Provider<TransactionQueryProvider> transactionQueryProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PendingListViewModelFactory(ViewModelModule2 module,
      Provider<TransactionQueryProvider> transactionQueryProviderProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.module = module;
    this.transactionQueryProviderProvider = transactionQueryProviderProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PendingListViewModelFactory create(ViewModelModule2 module,
      Provider<TransactionQueryProvider> transactionQueryProviderProvider, Provider<ErrorHandler> errorHandlerProvider) {
    // Equivalent to the constructor; nothing is resolved at this point.
    return new PendingListViewModelFactory(module, transactionQueryProviderProvider, errorHandlerProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule2 module,
      TransactionQueryProvider transactionQueryProvider, ErrorHandler errorHandler) {
    return Preconditions.checkNotNull(module.providePendingListViewModel(transactionQueryProvider, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, transactionQueryProviderProvider.get(), errorHandlerProvider.get());
  }
}
