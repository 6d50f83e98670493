/*
 * Supplies the ViewModel returned by ViewModelModule2's provideSimpleViewModel, built from a
 * DepositTransactionRepository. get() resolves the repository from its provider and hands it, with
 * the module, to the static provideViewModel, which checks the module's result for null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.ViewModelModule2;
import androidx.lifecycle.ViewModel;

import com.galmerex.threedomain.webview.model.DepositTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimpleViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  /**
   * Queried on each get(), so repository sharing across ViewModels is decided by the provider's
   * scoping.
   */
  private final Provider<DepositTransactionRepository> depositTransactionRepositoryProvider;

  public SimpleViewModelFactory(ViewModelModule2 module,
      Provider<DepositTransactionRepository> depositTransactionRepositoryProvider) {
    this.module = module;
    this.depositTransactionRepositoryProvider = depositTransactionRepositoryProvider;
  }

  public static SimpleViewModelFactory create(ViewModelModule2 module,
      Provider<DepositTransactionRepository> depositTransactionRepositoryProvider) {
    return new SimpleViewModelFactory(module, depositTransactionRepositoryProvider);
  }

  public static ViewModel provideViewModel(ViewModelModule2 module,
      DepositTransactionRepository depositTransactionRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideSimpleViewModel(depositTransactionRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, depositTransactionRepositoryProvider.get());
  }
}
