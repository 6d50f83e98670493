/*
 * Builds a DefinitePeriodContentPresenter from a LifecycleOwner, the PeriodOptions of the
 * definite-period SelfExclusionViewModel and an Android Context. This presenter, together with the
 * reactor and the router, is one of the three parts DefinitePeriodContentFlowFactory combines into
 * a DefinitePeriodContentComposite.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class ContentViewControllerFactory implements Factory<DefinitePeriodContentPresenter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields PeriodOptions, which the presenter takes second, between the lifecycle owner and the
   * context.
   */
  private final Provider<SelfExclusionViewModel.PeriodOptions> interactorProvider;

  private final Provider<Context> contextProvider;

  public ContentViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodOptions> interactorProvider,
      Provider<Context> contextProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefinitePeriodContentPresenter get() {
    // Each call resolves the three providers in constructor order and creates a new presenter.
    return new DefinitePeriodContentPresenter(lifecycleOwnerProvider.get(), interactorProvider.get(), contextProvider.get());
  }

  public static ContentViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodOptions> interactorProvider,
      Provider<Context> contextProvider) {
    return new ContentViewControllerFactory(lifecycleOwnerProvider, interactorProvider, contextProvider);
  }
}
