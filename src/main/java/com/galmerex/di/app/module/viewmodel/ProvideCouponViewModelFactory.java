/*
 * Builds a ViewModel via SecondaryViewModelsModule.provideCouponViewModel from a
 * SelfExclusionRepository and an ApiCallFactory. get() resolves both providers and passes them,
 * with the module, to the static provide(), which makes the module call and guarantees a non-null
 * return by throwing otherwise.
 */
package com.galmerex.di.app.module.viewmodel;

import com.galmerex.viewmodel.factory.SecondaryViewModelsModule;
import androidx.lifecycle.ViewModel;

import com.galmerex.di.response.ApiCallFactory;
import com.galmerex.selfexclusion.api.SelfExclusionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the coupon ViewModel from SecondaryViewModelsModule using the self-exclusion repository
 * and the API call factory. Nothing is cached between calls.
 */
public final class ProvideCouponViewModelFactory implements Factory<ViewModel> {
  private final SecondaryViewModelsModule module;
  private final Provider<SelfExclusionRepository> selfExclusionRepositoryProvider;
  /**
   * Both providers are stored unresolved; their values are requested only inside get().
   */
  private final Provider<ApiCallFactory> apiCallFactoryProvider;

  public ProvideCouponViewModelFactory(SecondaryViewModelsModule module, Provider<SelfExclusionRepository> selfExclusionRepositoryProvider,
      Provider<ApiCallFactory> apiCallFactoryProvider) {
    this.module = module;
    this.selfExclusionRepositoryProvider = selfExclusionRepositoryProvider;
    this.apiCallFactoryProvider = apiCallFactoryProvider;
  }

  public static ProvideCouponViewModelFactory create(SecondaryViewModelsModule module,
      Provider<SelfExclusionRepository> selfExclusionRepositoryProvider, Provider<ApiCallFactory> apiCallFactoryProvider) {
    return new ProvideCouponViewModelFactory(module, selfExclusionRepositoryProvider, apiCallFactoryProvider);
  }

  /**
   * Can be used with already-resolved dependencies; the repository comes first, matching the
   * parameter order of provideCouponViewModel.
   */
  public static ViewModel provide(SecondaryViewModelsModule module, SelfExclusionRepository selfExclusionRepository,
      ApiCallFactory apiCallFactory) {
    ViewModel viewmodel = module.provideCouponViewModel(selfExclusionRepository, apiCallFactory);
    // A null from the module fails here as a NullPointerException with this message.
    Preconditions.checkNotNull(viewmodel, "Cannot return null from a non-@Nullable @Provides method");
    return (ViewModel) viewmodel;
  }

  @Override
  public ViewModel get() {
    // The repository is resolved before the call factory, and an exception from either means no
    // ViewModel is built.
    return provide(module, selfExclusionRepositoryProvider.get(), apiCallFactoryProvider.get());
  }
}
