/*
 * Each get() builds a new DecoratorChain around whatever ProgressBarDecorator the provider
 * returns. Nothing is cached, so two calls give two separate chains.
 */
package com.galmerex.features.components.progress.decorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterHolderFactory implements Factory<DecoratorChain> {
    private final Provider<ProgressBarDecorator> decoratorProvider;

    public PresenterHolderFactory(Provider<ProgressBarDecorator> decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }

    public static PresenterHolderFactory create(Provider<ProgressBarDecorator> decoratorProvider) {
        return new PresenterHolderFactory(decoratorProvider);
    }

    @Override // javax.inject.Provider
    public DecoratorChain get() {
        return new DecoratorChain(decoratorProvider.get());
    }
}
