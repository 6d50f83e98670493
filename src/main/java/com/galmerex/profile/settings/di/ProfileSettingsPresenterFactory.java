/*
 * Dagger factory that builds a new PinSettingsViewController on every get() from a
 * ScreenViewCreator and a SettingsContentController. It reads both from their providers at call
 * time and holds no instance of its own.
 */
package com.galmerex.profile.settings.di;

import dagger.internal.Factory;
import com.galmerex.feature.profile.settings.fragment.content.viewController.SettingsContentController;
import com.galmerex.screen.fragment.ScreenViewCreator;


import javax.inject.Provider;

public final class ProfileSettingsPresenterFactory implements Factory<PinSettingsViewController> {
    private final Provider<ScreenViewCreator> profileRepositoryProvider;
    private final Provider<SettingsContentController> viewControllerProvider;

    public ProfileSettingsPresenterFactory(Provider<ScreenViewCreator> profileRepositoryProvider, Provider<SettingsContentController> viewControllerProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.viewControllerProvider = viewControllerProvider;
    }

    public static ProfileSettingsPresenterFactory create(Provider<ScreenViewCreator> profileRepositoryProvider, Provider<SettingsContentController> viewControllerProvider) {
        return new ProfileSettingsPresenterFactory(profileRepositoryProvider, viewControllerProvider);
    }

    @Override
    public PinSettingsViewController get() {
        // The ScreenViewCreator goes first and the SettingsContentController second, matching the
        // constructor. Each call asks both providers again, so any sharing between controllers
        // depends on how those bindings are scoped.
        return new PinSettingsViewController(this.profileRepositoryProvider.get(), this.viewControllerProvider.get());
    }
}
