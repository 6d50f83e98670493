/*
 * Creates a ViewModel by calling ViewModelsModule.provideRequestViewModel with an
 * AuthConfirmationRequester and an ErrorHandler. Each dependency is obtained from its own Provider
 * every time get() runs, and the pair is forwarded to the static provide. The static provide is
 * where the non-null check on the result happens.
 */
package com.galmerex.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import com.galmerex.di.response.ErrorHandler;
import com.galmerex.h.c.e.confirmWithPassword.viewModel.AuthConfirmationRequester;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideChatViewModelFactory implements Factory<ViewModel> {
  private final ViewModelsModule module;

  private final Provider<AuthConfirmationRequester> firstProvider;

  private final Provider<ErrorHandler> secondProvider;

  public ProvideChatViewModelFactory(ViewModelsModule module,
      Provider<AuthConfirmationRequester> firstProvider,
      Provider<ErrorHandler> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ViewModel get() {
    // Both providers are queried on each call, the AuthConfirmationRequester first, so any reuse
    // of instances depends on those providers rather than on this class.
    return provide(module, firstProvider.get(), secondProvider.get());
  }

  public static ProvideChatViewModelFactory create(ViewModelsModule module,
      Provider<AuthConfirmationRequester> firstProvider,
      Provider<ErrorHandler> secondProvider) {
    return new ProvideChatViewModelFactory(module, firstProvider, secondProvider);
  }

  public static ViewModel provide(ViewModelsModule module,
      AuthConfirmationRequester authConfirmationRequester, ErrorHandler errorHandler) {
    // Fails with a NullPointerException carrying this message when provideRequestViewModel returns
    // null.
    return Preconditions.checkNotNull(module.provideRequestViewModel(authConfirmationRequester, errorHandler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
