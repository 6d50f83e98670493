/*
 * Creates a MatchCentreViewDecorator from a LifecycleOwner and a
 * MatchDetailsViewModel.MatchDetailsState, both fetched when get() runs. The state type is the one
 * provideSettingsRouter returns after a null check, so it gives the decorator the observables of a
 * MatchDetailsViewModel.
 */
package com.galmerex.matchcentre.decorator;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.data.MatchDetailsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchCentreViewDecorator}.
 */
public final class SettingsBinding_Factory implements Factory<MatchCentreViewDecorator> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<MatchDetailsViewModel.MatchDetailsState> stateProvider;

    public SettingsBinding_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                   Provider<MatchDetailsViewModel.MatchDetailsState> stateProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.stateProvider = stateProvider;
    }

    public static SettingsBinding_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                        Provider<MatchDetailsViewModel.MatchDetailsState> stateProvider) {
        return new SettingsBinding_Factory(lifecycleOwnerProvider, stateProvider);
    }

    /**
     * The owner goes first and the state second, matching the constructor, and a new decorator is
     * made on each call.
     */
    @Override public MatchCentreViewDecorator get() {
        return new MatchCentreViewDecorator(lifecycleOwnerProvider.get(), stateProvider.get());
    }
}
