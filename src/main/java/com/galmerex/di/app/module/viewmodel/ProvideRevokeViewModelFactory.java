/*
 * Builds a ViewModel via SecondaryViewModelsModule.provideRevokeViewModel from a
 * RevokeSelfExclusionUseCase and an ApiCallFactory. get() resolves both stored providers and
 * passes them, with the module, to the static provide(), which makes the call and throws if it
 * returns null.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController.RevokeSelfExclusionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the revoke ViewModel from SecondaryViewModelsModule using the revoke use case and the API
 * call factory. Each get() creates a new instance.
 */
public final class ProvideRevokeViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;
  private final Provider<RevokeSelfExclusionUseCase> revokeSelfExclusionUseCaseProvider;
  /**
   * Both dependencies are kept as providers, so constructing the factory resolves neither; each
   * get() requests them anew.
   */
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public ProvideRevokeViewModelFactory(SecondaryViewModelsModule module,
      Provider<RevokeSelfExclusionUseCase> revokeSelfExclusionUseCaseProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.revokeSelfExclusionUseCaseProvider = revokeSelfExclusionUseCaseProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static ProvideRevokeViewModelFactory create(SecondaryViewModelsModule module,
      Provider<RevokeSelfExclusionUseCase> revokeSelfExclusionUseCaseProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new ProvideRevokeViewModelFactory(module, revokeSelfExclusionUseCaseProvider, apiCallFactoryProvider);
  }

  /**
   * Callable with already-resolved values; the use case precedes the call factory, matching
   * provideRevokeViewModel.
   */
  public static ViewModel provide(SecondaryViewModelsModule module, RevokeSelfExclusionUseCase revokeSelfExclusionUseCase,
      ApiCallFactory apiCallFactory) {
    ViewModel viewmodel = module.provideRevokeViewModel(revokeSelfExclusionUseCase, apiCallFactory);
    // A null result stops here as a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // The use case is resolved before the call factory; an exception from either prevents the
    // module call.
    return provide(module, revokeSelfExclusionUseCaseProvider.get(), apiCallFactoryProvider.get());
  }
}
