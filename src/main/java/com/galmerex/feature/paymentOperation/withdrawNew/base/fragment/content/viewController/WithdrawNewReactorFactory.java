/*
 * Produces WithdrawNewReactor instances from a result-dispatcher listener, a lifecycle owner, the
 * activity and the wallet actions. get() reads the four providers in that order and passes the
 * values straight to the constructor, so it creates a new reactor each time.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletActions;
import com.galmerex.callback.Listener;
import com.galmerex.screen.fragment.result.ResultDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawNewReactorFactory implements Factory<WithdrawNewReactor> {
    /**
     * Supplies a Listener of ResultDispatcher, which the reactor takes as its first argument,
     * ahead of the lifecycle owner.
     */
    private final Provider<Listener<ResultDispatcher>> store;
    private final Provider<LifecycleOwner> lifecycleOwner;
    private final Provider<AppCompatActivity> activity;
    private final Provider<WalletActions> dependency;

    public WithdrawNewReactorFactory(Provider<Listener<ResultDispatcher>> provider, Provider<LifecycleOwner> provider2, Provider<AppCompatActivity> provider3, Provider<WalletActions> provider4) {
        this.store = provider;
        this.lifecycleOwner = provider2;
        this.activity = provider3;
        // Supplies the WalletActions that the reactor takes as its last argument.
        this.dependency = provider4;
    }

    public static WithdrawNewReactorFactory create(Provider<Listener<ResultDispatcher>> provider, Provider<LifecycleOwner> provider2, Provider<AppCompatActivity> provider3, Provider<WalletActions> provider4) {
        return new WithdrawNewReactorFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public WithdrawNewReactor get() {
        return new WithdrawNewReactor(this.store.get(), this.lifecycleOwner.get(), this.activity.get(), this.dependency.get());
    }
}
