/*
 * Builds an ExclusionLifecyclePresenter from a LifecycleOwner and SelfExclusionFlags.
 * SelfExclusionFlags is the type ProvideExclusionEventListenerFactory derives from the activity
 * view model through the module. No state is kept besides the two providers, and each get()
 * returns a new presenter.
 */
package com.galmerex.feature.selfExclusion.activity.injection.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.feature.selfExclusion.activity.injection.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ExclusionLifecyclePresenterFactory implements Factory<ExclusionLifecyclePresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields SelfExclusionFlags, which the presenter constructor takes second, after the lifecycle
   * owner.
   */
  private final Provider<SelfExclusionViewModel.SelfExclusionFlags> eventListenerProvider;

  public ExclusionLifecyclePresenterFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.SelfExclusionFlags> eventListenerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventListenerProvider = eventListenerProvider;
  }

  @Override
  public ExclusionLifecyclePresenter get() {
    // Both providers are resolved on each call, the lifecycle owner first.
    return new ExclusionLifecyclePresenter(lifecycleOwnerProvider.get(), eventListenerProvider.get());
  }

  public static ExclusionLifecyclePresenterFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.SelfExclusionFlags> eventListenerProvider) {
    return new ExclusionLifecyclePresenterFactory(lifecycleOwnerProvider, eventListenerProvider);
  }
}
