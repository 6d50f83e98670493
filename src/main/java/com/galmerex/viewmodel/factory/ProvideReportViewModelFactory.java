/*
 * Creates a ViewModel via ViewModelsModule.provideSessionViewModel from AuthPinCallbacks and a
 * SessionStorage, each held behind a Provider. get() resolves both values at every call and passes
 * them on to the static provide. The static provide throws rather than return null.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.auth.storage.SessionStorage;
import com.galmerex.authentication.pin.di.binding.AuthPinCallbacks;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideReportViewModelFactory implements Factory<ViewModel> {
  private final ViewModelsModule module;

  private final Provider<AuthPinCallbacks> firstProvider;

  private final Provider<SessionStorage> secondProvider;

  public ProvideReportViewModelFactory(ViewModelsModule module,
      Provider<AuthPinCallbacks> firstProvider, Provider<SessionStorage> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // AuthPinCallbacks is resolved first; if that provider throws, the SessionStorage provider is
    // never queried.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideReportViewModelFactory create(ViewModelsModule module,
      Provider<AuthPinCallbacks> firstProvider, Provider<SessionStorage> secondProvider) {
    return new ProvideReportViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(ViewModelsModule module, AuthPinCallbacks authPinCallbacks,
      SessionStorage sessionStorage) {
    // Throws NullPointerException with this message when provideSessionViewModel yields null.
    return Preconditions.checkNotNull(module.provideSessionViewModel(authPinCallbacks, sessionStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
