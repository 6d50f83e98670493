/*
 * Supplies NotificationsListReactor instances. The constructor and create only store three
 * providers, for a lifecycle owner, the notification actions and an AppCompatActivity. get()
 * resolves all three and passes them to the reactor's constructor. Nothing is cached here, so each
 * get() builds a new reactor.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.notifications.filter.NotificationsViewModelBase.NotificationsActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListReactorFactory implements Factory<NotificationsListReactor> {
  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Yields the NotificationsActions that the reactor receives as its second constructor argument.
   */
  private final Provider<NotificationsActions> reactorDepsProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public NotificationsListReactorFactory(Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NotificationsActions> reactorDepsProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.reactorDepsProvider = reactorDepsProvider;
    this.activityProvider = activityProvider;
  }

  public static NotificationsListReactorFactory create(
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<NotificationsActions> reactorDepsProvider,
      Provider<AppCompatActivity> activityProvider) {

    return new NotificationsListReactorFactory(lifecycleOwnerProvider, reactorDepsProvider, activityProvider);

  }

  @Override
  public NotificationsListReactor get() {
    // Providers are resolved left to right at call time, so if one throws, the later ones are not
    // asked and no reactor is created.
    return new NotificationsListReactor(lifecycleOwnerProvider.get(), reactorDepsProvider.get(), activityProvider.get());
  }
}
