/*
 * Builds a DecoratorSet holding one MatchCentreViewDecorator taken from the stored provider. Every
 * get() makes a new set and asks the provider for a decorator again.
 */
package com.galmerex.matchcentre.decorator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link DecoratorSet}.
 */
public final class SettingsBindingHelper_Factory implements Factory<DecoratorSet> {

    /**
     * This is the only dependency, and it is read solely inside get().
     */
    private final Provider<MatchCentreViewDecorator> decoratorProvider;

    public SettingsBindingHelper_Factory(Provider<MatchCentreViewDecorator> decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }

    public static SettingsBindingHelper_Factory create(
            Provider<MatchCentreViewDecorator> decoratorProvider) {
        return new SettingsBindingHelper_Factory(decoratorProvider);
    }

    @Override public DecoratorSet get() {
        return new DecoratorSet(decoratorProvider.get());
    }
}
