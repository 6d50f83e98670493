/*
 * Assembles a NotificationsListDecorator from four providers: a lifecycle owner, the list state,
 * an Android context and a bindable adapter for notification item view models and their view
 * holders. The constructor and the static create method only store the providers. The dependencies
 * are fetched only in get(), which creates a new decorator every time it is called.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController;

import app.ui.adapter.BindableAdapter;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.notifications.filter.NotificationsViewModelBase.NotificationsListState;
import com.galmerex.notifications.list.model.NotificationItemViewModel;
import com.galmerex.notifications.list.view.NotificationItemViewHolder;

import dagger.internal.Factory;


import javax.inject.Provider;

public final class NotificationsListViewControllerFactory implements Factory<NotificationsListDecorator> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields the NotificationsListState, which get() passes as the decorator's second argument.
   */
  private final Provider<NotificationsListState> presenterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields the adapter that binds NotificationItemViewModel data to NotificationItemViewHolder
   * views. It is the decorator's last constructor argument.
   */
  private final Provider<BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>> storeProvider;

  public NotificationsListViewControllerFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NotificationsListState> presenterProvider, Provider<Context> contextProvider,
      Provider<BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>> storeProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static NotificationsListViewControllerFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NotificationsListState> presenterProvider, Provider<Context> contextProvider,
      Provider<BindableAdapter<NotificationItemViewModel, NotificationItemViewHolder>> storeProvider) {

    return new NotificationsListViewControllerFactory(lifecycleOwnerProvider, presenterProvider, contextProvider, storeProvider);

  }

  @Override
  public NotificationsListDecorator get() {
    // Every call resolves all four providers again. If the adapter provider is unscoped, each
    // decorator gets its own adapter instance.
    return new NotificationsListDecorator(lifecycleOwnerProvider.get(), presenterProvider.get(), contextProvider.get(), storeProvider.get());
  }
}
