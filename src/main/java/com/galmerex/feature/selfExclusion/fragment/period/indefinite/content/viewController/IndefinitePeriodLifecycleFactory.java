/*
 * Supplies IndefinitePeriodContentDecorator instances by pairing a LifecycleOwner with the view
 * model's ListState. Both are resolved from providers only when get runs, not when the factory is
 * built.
 */
package com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfExclusion.indefinite.provider.IndefinitePeriodViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndefinitePeriodLifecycleFactory implements Factory<IndefinitePeriodContentDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<IndefinitePeriodViewModel.ListState> contentDependency;

  public IndefinitePeriodLifecycleFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.ListState> contentDependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.contentDependency = contentDependency;
  }

  public static IndefinitePeriodLifecycleFactory create(Provider<LifecycleOwner> lifecycleOwner,
      Provider<IndefinitePeriodViewModel.ListState> contentDependency) {
    return new IndefinitePeriodLifecycleFactory(lifecycleOwner, contentDependency);
  }

  /**
   * Every call builds a fresh decorator. The LifecycleOwner is fetched before the ListState,
   * matching the constructor's argument order, so swapping the parameters would fail to compile.
   */
  @Override
  public IndefinitePeriodContentDecorator get() {
    return new IndefinitePeriodContentDecorator(lifecycleOwner.get(), contentDependency.get());
  }
}
