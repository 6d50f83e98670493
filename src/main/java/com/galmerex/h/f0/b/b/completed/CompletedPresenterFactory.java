/*
 * Dagger factory that builds a TransactionsViewController from a ScreenViewCreator and a
 * TransactionListComponents. TransactionListControllerFactory produces TransactionListComponents
 * and itself needs a TransactionListDecorator from TransactionListPresenterFactory. Asking for
 * this controller therefore drives that chain.
 */
package com.galmerex.h.f0.b.b.completed;

import com.galmerex.screen.fragment.ScreenViewCreator;
import com.galmerex.h.f0.b.b.transactions.TransactionListComponents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletedPresenterFactory implements Factory<TransactionsViewController> {
    private final Provider<ScreenViewCreator> screenViewCreatorProvider;
    private final Provider<TransactionListComponents> transactionListComponentsProvider;

    public CompletedPresenterFactory(Provider<ScreenViewCreator> provider, Provider<TransactionListComponents> provider2) {
        this.screenViewCreatorProvider = provider;
        this.transactionListComponentsProvider = provider2;
    }

    public static CompletedPresenterFactory create(Provider<ScreenViewCreator> provider, Provider<TransactionListComponents> provider2) {
        return new CompletedPresenterFactory(provider, provider2);
    }

    @Override // javax.inject.Provider
    public TransactionsViewController get() {
        // The screen view creator is fetched first, and a new controller is built per call.
        return new TransactionsViewController(this.screenViewCreatorProvider.get(), this.transactionListComponentsProvider.get());
    }
}
