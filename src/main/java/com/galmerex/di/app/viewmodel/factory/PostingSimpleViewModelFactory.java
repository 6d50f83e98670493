/*
 * Supplies the ViewModel from the posting module's createPostingSimpleViewModel, built from a
 * PasswordResetService and an ApiCallFactory. get() resolves the service and then the call factory
 * from their providers and passes both, with the module, to the static provideViewModel, which
 * turns a null from the module into a NullPointerException.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.PostingViewModelModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.forgotpassword.content.viewmodel.PasswordResetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostingSimpleViewModelFactory implements Factory<ViewModel> {
  private final PostingViewModelModule module;

  /**
   * Stored as a provider so each get() asks for the service again; sharing depends on the
   * provider's scoping.
   */
  private final Provider<PasswordResetService> passwordResetServiceProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public PostingSimpleViewModelFactory(PostingViewModelModule module,
      Provider<PasswordResetService> passwordResetServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.passwordResetServiceProvider = passwordResetServiceProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static PostingSimpleViewModelFactory create(PostingViewModelModule module,
      Provider<PasswordResetService> passwordResetServiceProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    // Static counterpart of the constructor; no dependency is resolved here.
    return new PostingSimpleViewModelFactory(module, passwordResetServiceProvider, apiCallFactoryProvider);
  }

  public static ViewModel provideViewModel(PostingViewModelModule module,
      PasswordResetService passwordResetService, ApiCallFactory apiCallFactory) {
    return Preconditions.checkNotNull(module.createPostingSimpleViewModel(passwordResetService, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    return provideViewModel(module, passwordResetServiceProvider.get(), apiCallFactoryProvider.get());
  }
}
