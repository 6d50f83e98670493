/*
 * Dagger factory that builds a StatsViewDecorator from a LifecycleOwner and a
 * MatchViewModel.MatchStatusSource, each drawn from its own provider. The decorator's constructor
 * is called directly, with no module method and no null check on either input.
 */
package com.galmerex.di.repository.lifecycle;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.di.repository.MatchViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryLifecycleProvider implements Factory<StatsViewDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<MatchViewModel.MatchStatusSource> matchStatusSourceProvider;

    public RepositoryLifecycleProvider(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<MatchViewModel.MatchStatusSource> matchStatusSourceProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.matchStatusSourceProvider = matchStatusSourceProvider;
    }

    public static RepositoryLifecycleProvider create(Provider<LifecycleOwner> lifecycleOwnerProvider,
            Provider<MatchViewModel.MatchStatusSource> matchStatusSourceProvider) {
        return new RepositoryLifecycleProvider(lifecycleOwnerProvider, matchStatusSourceProvider);
    }

    @Override
    public StatsViewDecorator get() {
        // A new decorator is created on every get(); the lifecycle owner is obtained before the
        // status source.
        return new StatsViewDecorator(lifecycleOwnerProvider.get(), matchStatusSourceProvider.get());
    }
}
