/*
 * Assembles a SettingsContentController from a visibility reactor, a content reactor and a router,
 * fetching each from its provider whenever get() is called. No instance is held, so each call
 * returns a new controller.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsContentFactory implements Factory<SettingsContentController> {
    private final Provider<SettingsContentVisibilityReactor> viewController;
    private final Provider<SettingsContentReactor> reactor;
    /**
     * Supplies the SettingsRouter, which the controller takes as its third argument.
     */
    private final Provider<SettingsRouter> fragmentFactory;

    public SettingsContentFactory(Provider<SettingsContentVisibilityReactor> provider, Provider<SettingsContentReactor> provider2, Provider<SettingsRouter> provider3) {
        this.viewController = provider;
        this.reactor = provider2;
        this.fragmentFactory = provider3;
    }

    public static SettingsContentFactory create(Provider<SettingsContentVisibilityReactor> provider, Provider<SettingsContentReactor> provider2, Provider<SettingsRouter> provider3) {
        return new SettingsContentFactory(provider, provider2, provider3);
    }

    @Override
    public SettingsContentController get() {
        return new SettingsContentController(this.viewController.get(), this.reactor.get(), this.fragmentFactory.get());
    }
}
