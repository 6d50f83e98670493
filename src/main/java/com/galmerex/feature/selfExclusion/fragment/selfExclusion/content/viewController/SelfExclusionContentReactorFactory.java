/*
 * Supplies SelfExclusionContentReactor instances by pairing a LifecycleOwner with the view model's
 * SelfExclusionListener. Both are resolved from providers only when get is called.
 */
package com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.selfexclusion.viewmodel.SelfExclusionViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfExclusionContentReactorFactory implements Factory<SelfExclusionContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwner;

  private final Provider<SelfExclusionViewModel.SelfExclusionListener> dataDependency;

  public SelfExclusionContentReactorFactory(Provider<LifecycleOwner> lifecycleOwner,
      Provider<SelfExclusionViewModel.SelfExclusionListener> dataDependency) {
    this.lifecycleOwner = lifecycleOwner;
    this.dataDependency = dataDependency;
  }

  public static SelfExclusionContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwner,
      Provider<SelfExclusionViewModel.SelfExclusionListener> dataDependency) {
    return new SelfExclusionContentReactorFactory(lifecycleOwner, dataDependency);
  }

  /**
   * Every call yields a fresh reactor. The owner is fetched first and the listener second,
   * matching the constructor's parameter order.
   */
  @Override
  public SelfExclusionContentReactor get() {
    return new SelfExclusionContentReactor(lifecycleOwner.get(), dataDependency.get());
  }
}
