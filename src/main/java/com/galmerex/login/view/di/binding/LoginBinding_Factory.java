/*
 * Creates a TradingSummaryPresenter from a LifecycleOwner and MatchSharesViewModel.ShareFigures,
 * both looked up when get() runs. ShareFigures is the type that provideLoginRouter returns after a
 * null check, and the presenter built here is what TradingDecoratorList wraps.
 */
package com.galmerex.login.view.di.binding;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.login.view.di.MatchSharesViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Used by dagger to create instances of {@link TradingSummaryPresenter}.
 */
public final class LoginBinding_Factory implements Factory<TradingSummaryPresenter> {

    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<MatchSharesViewModel.ShareFigures> shareFiguresProvider;

    public LoginBinding_Factory(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                Provider<MatchSharesViewModel.ShareFigures> shareFiguresProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.shareFiguresProvider = shareFiguresProvider;
    }

    public static LoginBinding_Factory create(Provider<LifecycleOwner> lifecycleOwnerProvider,
                                              Provider<MatchSharesViewModel.ShareFigures> shareFiguresProvider) {
        return new LoginBinding_Factory(lifecycleOwnerProvider, shareFiguresProvider);
    }

    /**
     * A new presenter is built on each call. The owner is the first constructor argument and the
     * figures are the second.
     */
    @Override public TradingSummaryPresenter get() {
        return new TradingSummaryPresenter(lifecycleOwnerProvider.get(), shareFiguresProvider.get());
    }
}
