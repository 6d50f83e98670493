/*
 * Covers the PeriodActions facet of the definite-period view model. Its reactor is one of the
 * three inputs DefinitePeriodContentFlowFactory passes to the DefinitePeriodContentComposite, next
 * to the presenter and the router built by the two other content factories.
 */
package com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfexclusion.definite.di.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DefinitePeriodContentReactor from a LifecycleOwner and the PeriodActions of
 * SelfExclusionViewModel. A new reactor is created on every get().
 */
@SuppressWarnings("all")
public final class DefinitePeriodContentReactorFactory implements Factory<DefinitePeriodContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields PeriodActions, which the reactor constructor takes after the lifecycle owner.
   */
  private final Provider<SelfExclusionViewModel.PeriodActions> stateProvider;

  public DefinitePeriodContentReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodActions> stateProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public DefinitePeriodContentReactor get() {
    // Both providers are resolved on each call, the lifecycle owner first and the actions second.
    return new DefinitePeriodContentReactor(lifecycleOwnerProvider.get(), stateProvider.get());
  }

  /**
   * Static counterpart of the constructor; the providers are only stored until get() runs.
   */
  public static DefinitePeriodContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<SelfExclusionViewModel.PeriodActions> stateProvider) {
    return new DefinitePeriodContentReactorFactory(lifecycleOwnerProvider, stateProvider);
  }
}
