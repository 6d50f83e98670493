/*
 * Builds a NotificationsListModule on each get() call by taking one instance from each of two
 * providers, a decorator and a reactor, and passing them to the module's constructor. The static
 * create method does the same thing as calling the constructor directly.
 */
package com.galmerex.feature.home.fragment.notifications.list.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsListPresenterFactory implements Factory<NotificationsListModule> {
  private final Provider<NotificationsListDecorator> viewControllerProvider;

  private final Provider<NotificationsListReactor> reactorProvider;

  public NotificationsListPresenterFactory(
      Provider<NotificationsListDecorator> viewControllerProvider,
      Provider<NotificationsListReactor> reactorProvider) {
    this.viewControllerProvider = viewControllerProvider;
    this.reactorProvider = reactorProvider;
  }

  public static NotificationsListPresenterFactory create(
      Provider<NotificationsListDecorator> viewControllerProvider,
      Provider<NotificationsListReactor> reactorProvider) {

    return new NotificationsListPresenterFactory(viewControllerProvider, reactorProvider);

  }

  @Override
  public NotificationsListModule get() {
    // Both providers are asked again on every call, so whether the decorator and reactor are
    // shared or fresh depends on how those providers are scoped.
    return new NotificationsListModule(viewControllerProvider.get(), reactorProvider.get());
  }
}
