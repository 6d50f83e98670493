/*
 * Dagger factory that builds an InfoContentRouter from a LifecycleOwner,
 * ContentViewModel.ContentEvents and the AppCompatActivity. On each get() call all three providers
 * are resolved in that order and passed to the constructor with no null check. The router is the
 * third part that InfoContentPresenterFactory places into an InfoContentComposite.
 */
package com.galmerex.feature.common.info.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.info.content.viewmodel.ContentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoContentHelperFactory implements Factory<InfoContentRouter> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Takes ContentEvents, whereas the decorator and reactor factories receive ContentState and
   * ContentActions.
   */
  private final Provider<ContentViewModel.ContentEvents> eventListenerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public InfoContentHelperFactory(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentEvents> eventListenerProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public InfoContentRouter get() {
    return new InfoContentRouter(
        lifecycleOwnerProvider.get(), eventListenerProvider.get(), activityProvider.get());
  }

  public static InfoContentHelperFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<ContentViewModel.ContentEvents> eventListenerProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new InfoContentHelperFactory(lifecycleOwnerProvider, eventListenerProvider, activityProvider);
  }
}
