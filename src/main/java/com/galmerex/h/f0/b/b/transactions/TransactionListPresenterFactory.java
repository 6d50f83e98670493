/*
 * Dagger factory that builds a TransactionListDecorator from four providers: a LifecycleOwner, a
 * TransactionListContract.TransactionListView, a TransactionListAdapter and an Android Context.
 * The constructor and create() only keep the providers. TransactionListControllerFactory feeds the
 * resulting decorator into TransactionListComponents.
 */
package com.galmerex.h.f0.b.b.transactions;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.galmerex.h.f0.b.b.store.TransactionListAdapter;
import com.galmerex.h.f0.b.b.store.TransactionListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionListPresenterFactory implements Factory<TransactionListDecorator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<TransactionListContract.TransactionListView> transactionListViewProvider;
    private final Provider<TransactionListAdapter> adapterProvider;
    private final Provider<Context> contextProvider;

    public TransactionListPresenterFactory(Provider<LifecycleOwner> provider, Provider<TransactionListContract.TransactionListView> provider2, Provider<TransactionListAdapter> provider3, Provider<Context> provider4) {
        this.lifecycleOwnerProvider = provider;
        this.transactionListViewProvider = provider2;
        this.adapterProvider = provider3;
        this.contextProvider = provider4;
    }

    public static TransactionListPresenterFactory create(Provider<LifecycleOwner> provider, Provider<TransactionListContract.TransactionListView> provider2, Provider<TransactionListAdapter> provider3, Provider<Context> provider4) {
        return new TransactionListPresenterFactory(provider, provider2, provider3, provider4);
    }

    @Override // javax.inject.Provider
    public TransactionListDecorator get() {
        // All four providers are asked on every call in declaration order, so the lifecycle owner
        // comes first and the context last. This factory keeps no instance, so repeated calls
        // yield distinct decorators unless the providers are scoped.
        return new TransactionListDecorator(this.lifecycleOwnerProvider.get(), this.transactionListViewProvider.get(), this.adapterProvider.get(), this.contextProvider.get());
    }
}
