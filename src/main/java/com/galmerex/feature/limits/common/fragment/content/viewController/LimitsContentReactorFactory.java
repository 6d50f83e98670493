/*
 * Dagger factory for LimitsContentReactor, which is built from a LifecycleOwner and the content
 * view model's ContentActions. Both are resolved from providers at each get(), so a new reactor is
 * created per call and the scoping of its inputs is left to the providers.
 */
package com.galmerex.feature.limits.common.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.limits.fragment.api.ContentViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitsContentReactorFactory implements Factory<LimitsContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;
  private final Provider<ContentViewModel.ContentActions> interactorProvider;

  public LimitsContentReactorFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentActions> interactorProvider
      ) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LimitsContentReactor get() {
    return new LimitsContentReactor(
        lifecycleOwnerProvider.get(),
        interactorProvider.get());
  }

  public static LimitsContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentActions> interactorProvider) {
    // Gives the same result as the constructor and takes the providers in the same order.
    return new LimitsContentReactorFactory(lifecycleOwnerProvider, interactorProvider);
  }
}
