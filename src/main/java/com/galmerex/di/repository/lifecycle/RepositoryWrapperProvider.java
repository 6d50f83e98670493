/*
 * Dagger factory that wraps one StatsViewDecorator, taken from its provider, in a
 * StatsDecoratorGroup.
 */
package com.galmerex.di.repository.lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryWrapperProvider implements Factory<StatsDecoratorGroup> {
    private final Provider<StatsViewDecorator> decoratorProvider;

    public RepositoryWrapperProvider(Provider<StatsViewDecorator> decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }

    public static RepositoryWrapperProvider create(Provider<StatsViewDecorator> decoratorProvider) {
        return new RepositoryWrapperProvider(decoratorProvider);
    }

    @Override
    public StatsDecoratorGroup get() {
        // Each call yields a new group around the decorator the provider returns at that moment.
        return new StatsDecoratorGroup(decoratorProvider.get());
    }
}
