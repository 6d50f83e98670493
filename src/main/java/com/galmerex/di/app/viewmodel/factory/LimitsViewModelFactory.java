/*
 * Produces the ViewModel from the secondary module's provideLimitsViewModel by passing it a
 * ChangePasswordRepository and an ApiCallFactory. The factory keeps only the module and two
 * providers; get() resolves the providers on every call, repository first, and delegates to the
 * static provideViewModel, which fails with NullPointerException if the module returns null.
 */
package com.galmerex.di.app.viewmodel.factory;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.changePassword.content.viewModel.ChangePasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LimitsViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;

  private final Provider<ChangePasswordRepository> changePasswordRepositoryProvider;

  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public LimitsViewModelFactory(SecondaryViewModelsModule module,
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.changePasswordRepositoryProvider = changePasswordRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are not queried until get().
   */
  public static LimitsViewModelFactory create(SecondaryViewModelsModule module,
      Provider<ChangePasswordRepository> changePasswordRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new LimitsViewModelFactory(module, changePasswordRepositoryProvider, apiCallFactoryProvider);
  }

  public static ViewModel provideViewModel(SecondaryViewModelsModule module,
      ChangePasswordRepository changePasswordRepository, ApiCallFactory apiCallFactory) {
    return Preconditions.checkNotNull(module.provideLimitsViewModel(changePasswordRepository, apiCallFactory), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ViewModel get() {
    // Each call asks both providers again, so a provider without scoping yields fresh dependencies
    // for every ViewModel.
    return provideViewModel(module, changePasswordRepositoryProvider.get(), apiCallFactoryProvider.get());
  }
}
