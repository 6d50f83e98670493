/*
 * Builds a MatchStockDecoratorList around one MatchStockDecorator obtained from the stored
 * provider. Each get() call constructs a new list and requests a decorator again.
 */
package com.galmerex.login.presenter.di;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchStockDecoratorList}.
 */
public final class LoginInteractor_Factory implements Factory<MatchStockDecoratorList> {

    /**
     * This is the sole input, so the list receives exactly one decorator per construction.
     */
    private final Provider<MatchStockDecorator> decoratorProvider;

    public LoginInteractor_Factory(Provider<MatchStockDecorator> decoratorProvider) {
        this.decoratorProvider = decoratorProvider;
    }

    public static LoginInteractor_Factory create(
            Provider<MatchStockDecorator> decoratorProvider) {
        return new LoginInteractor_Factory(decoratorProvider);
    }

    @Override public MatchStockDecoratorList get() {
        return new MatchStockDecoratorList(decoratorProvider.get());
    }
}
