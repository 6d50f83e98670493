/*
 * Produces MatchSharesViewModel.ShareFigures by asking the TradingViewModelProvider module for the
 * state of a MatchSharesViewModel. get() resolves the view model from its provider, then passes it
 * with the module to the static provideLoginRouter, which refuses a null result.
 */
package com.galmerex.login.view.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link MatchSharesViewModel.ShareFigures}.
 */
public final class LoginRouter_Factory implements Factory<MatchSharesViewModel.ShareFigures> {

    /**
     * The module instance is fixed at construction and reused for every call; only the view model
     * is looked up per request.
     */
    private final TradingViewModelProvider module;
    private final Provider<MatchSharesViewModel> viewModelProvider;

    public LoginRouter_Factory(TradingViewModelProvider module,
                               Provider<MatchSharesViewModel> viewModelProvider) {
        this.module = module;
        this.viewModelProvider = viewModelProvider;
    }

    public static LoginRouter_Factory create(TradingViewModelProvider module,
                                             Provider<MatchSharesViewModel> viewModelProvider) {
        return new LoginRouter_Factory(module, viewModelProvider);
    }

    public static MatchSharesViewModel.ShareFigures provideLoginRouter(TradingViewModelProvider module,
                                                                    MatchSharesViewModel viewModel) {
        // checkNotNull throws a NullPointerException carrying this message if getState returns
        // null, so consumers never receive a null ShareFigures.
        return Preconditions.checkNotNull(
                module.getState(viewModel),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MatchSharesViewModel.ShareFigures get() {
        return provideLoginRouter(
                module, viewModelProvider.get());
    }
}
