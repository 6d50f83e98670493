/*
 * Creates SettingsContentReactor instances from a lifecycle owner, a result-dispatcher listener
 * and the auth view actions, drawing each from its provider when get() runs. Unlike the withdraw
 * reactor, it needs no activity, and the lifecycle owner comes first.
 */
package com.galmerex.feature.profile.settings.fragment.content.viewController;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.profile.settings.auth.AuthConfirmationViewModel.ViewActions;
import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsReactorFactory implements Factory<SettingsContentReactor> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the Listener of ResultDispatcher, which the reactor takes as its second argument.
     */
    private final Provider<Listener<ResultDispatcher>> store;
    private final Provider<ViewActions> dependency;

    public SettingsReactorFactory(Provider<LifecycleOwner> provider, Provider<Listener<ResultDispatcher>> provider2, Provider<ViewActions> provider3) {
        this.lifecycleOwner = provider;
        this.store = provider2;
        this.dependency = provider3;
    }

    public static SettingsReactorFactory create(Provider<LifecycleOwner> provider, Provider<Listener<ResultDispatcher>> provider2, Provider<ViewActions> provider3) {
        return new SettingsReactorFactory(provider, provider2, provider3);
    }

    @Override
    public SettingsContentReactor get() {
        return new SettingsContentReactor(this.lifecycleOwner.get(), this.store.get(), this.dependency.get());
    }
}
