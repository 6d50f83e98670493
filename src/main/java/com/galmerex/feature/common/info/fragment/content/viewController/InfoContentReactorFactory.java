/*
 * Dagger factory that builds an InfoContentReactor from a LifecycleOwner and
 * ContentViewModel.ContentActions. Both providers are resolved on each get() call, lifecycle owner
 * first, and passed to the constructor without checking, so each call creates a new reactor.
 */
package com.galmerex.feature.common.info.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.info.content.viewmodel.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoContentReactorFactory implements Factory<InfoContentReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Actions type of the content view model; the decorator and router factories take its
   * ContentState and ContentEvents types instead.
   */
  private final Provider<ContentViewModel.ContentActions> actionsProvider;

  public InfoContentReactorFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentActions> actionsProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.actionsProvider = actionsProvider;
  }

  @Override
  public InfoContentReactor get() {
    return new InfoContentReactor(lifecycleOwnerProvider.get(), actionsProvider.get());
  }

  public static InfoContentReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentActions> actionsProvider) {
    return new InfoContentReactorFactory(lifecycleOwnerProvider, actionsProvider);
  }
}
