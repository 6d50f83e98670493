/*
 * Dagger factory that assembles TransactionListComponents from a TransactionListDecorator, a
 * FilterReactor and a FilterRouter. TransactionListPresenterFactory produces the decorator, so
 * resolving this type also resolves that factory's lifecycle owner, list view, adapter and
 * context. CompletedPresenterFactory consumes the result.
 */
package com.galmerex.h.f0.b.b.transactions;

import com.galmerex.di.viewmodel.FilterReactor;
import com.galmerex.di.viewmodel.FilterRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionListControllerFactory implements Factory<TransactionListComponents> {
    private final Provider<TransactionListDecorator> decoratorProvider;
    private final Provider<FilterReactor> filterReactorProvider;
    private final Provider<FilterRouter> filterRouterProvider;

    public TransactionListControllerFactory(Provider<TransactionListDecorator> provider, Provider<FilterReactor> provider2, Provider<FilterRouter> provider3) {
        this.decoratorProvider = provider;
        this.filterReactorProvider = provider2;
        this.filterRouterProvider = provider3;
    }

    public static TransactionListControllerFactory create(Provider<TransactionListDecorator> provider, Provider<FilterReactor> provider2, Provider<FilterRouter> provider3) {
        return new TransactionListControllerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public TransactionListComponents get() {
        // Dependencies are resolved in declaration order, decorator first, and a new object is
        // built on each call.
        return new TransactionListComponents(this.decoratorProvider.get(), this.filterReactorProvider.get(), this.filterRouterProvider.get());
    }
}
