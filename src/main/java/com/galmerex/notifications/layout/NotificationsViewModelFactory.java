/*
 * Dagger factory that constructs a NotificationsListRootController from a ScreenViewCreator and a
 * NotificationsListModule. Each get() resolves both providers and builds a fresh controller.
 * Nothing is cached here.
 */
package com.galmerex.notifications.layout;

import com.galmerex.feature.home.fragment.notifications.list.viewController.NotificationsListModule;
import com.galmerex.screen.fragment.ScreenViewCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModelFactory implements Factory<NotificationsListRootController> {

    private final Provider<ScreenViewCreator> repository;

    /**
     * Supplies the NotificationsListModule that is passed as the controller's second constructor
     * argument.
     */
    private final Provider<NotificationsListModule> viewController;

    public NotificationsViewModelFactory(Provider<ScreenViewCreator> repository, Provider<NotificationsListModule> viewController) {
        this.repository = repository;
        this.viewController = viewController;
    }

    public static NotificationsViewModelFactory create(Provider<ScreenViewCreator> repository, Provider<NotificationsListModule> viewController) {
        return new NotificationsViewModelFactory(repository, viewController);
    }

    @Override // javax.inject.Provider
    public NotificationsListRootController get() {
        return new NotificationsListRootController(this.repository.get(), this.viewController.get());
    }
}
