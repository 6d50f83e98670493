/*
 * Creates a MatchStockDecorator from a LifecycleOwner and a MatchStockViewModel.ViewState, both
 * fetched from providers when get() runs. The decorator therefore receives whatever owner and view
 * state those providers yield at request time, not objects captured when the factory was built.
 */
package com.galmerex.login.presenter.di;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.match.stock.MatchStockViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchStockDecorator}.
 */
public final class LoginPresenter_Factory implements Factory<MatchStockDecorator> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<MatchStockViewModel.ViewState> viewStateProvider;

    public LoginPresenter_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                  Provider<MatchStockViewModel.ViewState> viewStateProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.viewStateProvider = viewStateProvider;
    }

    public static LoginPresenter_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                                Provider<MatchStockViewModel.ViewState> viewStateProvider) {
        return new LoginPresenter_Factory(lifecycleOwnerProvider, viewStateProvider);
    }

    /**
     * The owner goes first and the view state second, matching the constructor order. A new
     * decorator is made on every call.
     */
    @Override public MatchStockDecorator get() {
        return new MatchStockDecorator(lifecycleOwnerProvider.get(), viewStateProvider.get());
    }
}
