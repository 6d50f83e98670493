/*
 * Creates a MatchItemDecorator from a LifecycleOwner and a MatchViewModel.MatchOutputs, each
 * fetched from its provider on every get() call. The outputs type is the one
 * ProvideSubStateFactory produces.
 */
package com.galmerex.match.di.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.di.component.MatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LifecycleBoundFactory implements Factory<MatchItemDecorator> {
    private final Provider<LifecycleOwner> lifecycleProvider;
    private final Provider<MatchViewModel.MatchOutputs> viewStateProvider;

    public LifecycleBoundFactory(Provider<LifecycleOwner> lifecycleProvider, Provider<MatchViewModel.MatchOutputs> viewStateProvider) {
        this.lifecycleProvider = lifecycleProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static LifecycleBoundFactory create(Provider<LifecycleOwner> lifecycleProvider, Provider<MatchViewModel.MatchOutputs> viewStateProvider) {
        return new LifecycleBoundFactory(lifecycleProvider, viewStateProvider);
    }

    @Override // javax.inject.Provider
    public MatchItemDecorator get() {
        // The lifecycle owner goes first and the outputs second, matching MatchItemDecorator's
        // constructor order.
        return new MatchItemDecorator(this.lifecycleProvider.get(), this.viewStateProvider.get());
    }
}
