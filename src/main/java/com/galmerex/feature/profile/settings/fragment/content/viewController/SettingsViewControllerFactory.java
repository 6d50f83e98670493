/*
 * Builds a SettingsContentVisibilityReactor from a lifecycle owner and an
 * AuthConfirmationViewModel Accessor, fetching both from their providers on every get() call. It
 * keeps no instance between calls.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.profile.settings.auth.AuthConfirmationViewModel.Accessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewControllerFactory implements Factory<SettingsContentVisibilityReactor> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the Accessor, passed second after the lifecycle owner.
     */
    private final Provider<Accessor> dependency;

    public SettingsViewControllerFactory(Provider<LifecycleOwner> provider, Provider<Accessor> provider2) {
        this.lifecycleOwner = provider;
        this.dependency = provider2;
    }

    public static SettingsViewControllerFactory create(Provider<LifecycleOwner> provider, Provider<Accessor> provider2) {
        return new SettingsViewControllerFactory(provider, provider2);
    }

    @Override
    public SettingsContentVisibilityReactor get() {
        return new SettingsContentVisibilityReactor(this.lifecycleOwner.get(), this.dependency.get());
    }
}
