/*
 * Creates a ViewModel via ViewModelsModule.provideFilterViewModel from ConfirmPinCallbacks and an
 * ApiCallFactory, each held behind a Provider. get() resolves both on every call and delegates to
 * the static provide, which enforces a non-null result. The factory retains only the module and
 * the two providers.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.di.confirmwithpin.presenter.ConfirmPinCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideQuoteViewModelFactory implements Factory<ViewModel> {
  private final ViewModelsModule module;

  private final Provider<ConfirmPinCallbacks> firstProvider;

  private final Provider<ApiCallFactory> secondProvider;

  public ProvideQuoteViewModelFactory(ViewModelsModule module,
      Provider<ConfirmPinCallbacks> firstProvider, Provider<ApiCallFactory> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // ConfirmPinCallbacks is fetched before ApiCallFactory, following Java's left-to-right
    // argument evaluation.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideQuoteViewModelFactory create(ViewModelsModule module,
      Provider<ConfirmPinCallbacks> firstProvider, Provider<ApiCallFactory> secondProvider) {
    return new ProvideQuoteViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(ViewModelsModule module,
      ConfirmPinCallbacks confirmPinCallbacks, ApiCallFactory apiCallFactory) {
    // A null from provideFilterViewModel is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideFilterViewModel(confirmPinCallbacks, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
