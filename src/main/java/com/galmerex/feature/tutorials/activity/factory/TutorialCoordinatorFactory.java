/*
 * Assembles a TutorialComponents object from three provider-supplied parts: a
 * TutorialNavigationView, a TutorialPageView and a TutorialRouter, the types that
 * TutorialPresenterFactory, TutorialControllerFactory and TutorialViewFactory build. The providers
 * stay unresolved until get().
 */
package com.galmerex.feature.tutorials.activity.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialCoordinatorFactory implements Factory<TutorialComponents> {

    private final Provider<TutorialNavigationView> presenterProvider;
    private final Provider<TutorialPageView> controllerProvider;
    private final Provider<TutorialRouter> viewProvider;

    public TutorialCoordinatorFactory(
            Provider<TutorialNavigationView> presenterProvider,
            Provider<TutorialPageView> controllerProvider,
            Provider<TutorialRouter> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.controllerProvider = controllerProvider;
        this.viewProvider = viewProvider;
    }

    public static TutorialCoordinatorFactory create(Provider<TutorialNavigationView> presenterProvider, Provider<TutorialPageView> controllerProvider, Provider<TutorialRouter> viewProvider) {
        return new TutorialCoordinatorFactory(presenterProvider, controllerProvider, viewProvider);
    }

    @Override
    public TutorialComponents get() {
        // Each call builds a new TutorialComponents and calls every provider once, in the order
        // navigation view, page view, router, which is also the constructor's argument order.
        return new TutorialComponents(
                this.presenterProvider.get(),
                this.controllerProvider.get(),
                this.viewProvider.get());
    }
}
