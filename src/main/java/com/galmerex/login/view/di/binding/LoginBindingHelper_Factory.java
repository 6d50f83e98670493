/*
 * Builds a TradingDecoratorList around one TradingSummaryPresenter taken from the stored provider.
 * Every get() call makes a new list with a newly requested presenter, and the presenter is not
 * checked for null first.
 */
package com.galmerex.login.view.di.binding;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link TradingDecoratorList}.
 */
public final class LoginBindingHelper_Factory implements Factory<TradingDecoratorList> {

    private final Provider<TradingSummaryPresenter> presenterProvider;

    public LoginBindingHelper_Factory(Provider<TradingSummaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static LoginBindingHelper_Factory create(
            Provider<TradingSummaryPresenter> presenterProvider) {
        return new LoginBindingHelper_Factory(presenterProvider);
    }

    @Override public TradingDecoratorList get() {
        return new TradingDecoratorList(presenterProvider.get());
    }
}
