/*
 * Supplies IndefinitePeriodContentReactor instances by combining a LifecycleOwner with the view
 * model's Navigator. Both come from providers that are only consulted inside get.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndefinitePeriodReactorFactory implements Factory<IndefinitePeriodContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<IndefinitePeriodViewModel.Navigator> reactorDependency;

  public IndefinitePeriodReactorFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.Navigator> reactorDependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.reactorDependency = reactorDependency;
  }

  public static IndefinitePeriodReactorFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.Navigator> reactorDependency) {
    return new IndefinitePeriodReactorFactory(lifecycleOwner, reactorDependency);
  }

  /**
   * Each call constructs a new reactor from whatever the two providers return at that moment. The
   * owner is resolved first and the Navigator second.
   */
  @Override
  public IndefinitePeriodContentReactor get() {
    return new IndefinitePeriodContentReactor(lifecycleOwner.get(), reactorDependency.get());
  }
}
