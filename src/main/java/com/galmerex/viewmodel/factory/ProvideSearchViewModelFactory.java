/*
 * Creates a ViewModel via ViewModelModule2.provideRepositoryStateViewModel, fed with a
 * NetBalanceSource and an ErrorHandler that come from Providers. get() resolves both on each call
 * and hands them to the static provide. The static provide checks the module's result for null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.netdeposit.viewmodel.NetBalanceSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideSearchViewModelFactory implements Factory<ViewModel> {
  private final ViewModelModule2 module;

  private final Provider<NetBalanceSource> firstProvider;

  private final Provider<ErrorHandler> secondProvider;

  public ProvideSearchViewModelFactory(ViewModelModule2 module,
      Provider<NetBalanceSource> firstProvider, Provider<ErrorHandler> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // Because values are fetched on every call, two get() calls may receive different instances,
    // depending on how each Provider is scoped.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideSearchViewModelFactory create(ViewModelModule2 module,
      Provider<NetBalanceSource> firstProvider, Provider<ErrorHandler> secondProvider) {
    return new ProvideSearchViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(ViewModelModule2 module, NetBalanceSource netBalanceSource,
      ErrorHandler errorHandler) {
    // A null return from the module is converted into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRepositoryStateViewModel(netBalanceSource, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
