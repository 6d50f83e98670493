/*
 * Creates a WithdrawNewRouter on demand from a lifecycle owner, the wallet events, the activity
 * and a fragment, each taken from its provider when get() runs. The router receives both the
 * activity and the fragment, so the graph must be able to supply both at that point.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawFragmentControllerFactory implements Factory<WithdrawNewRouter> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the WalletEvents that the router takes as its second argument.
     */
    private final Provider<WalletEvents> dependency;
    private final Provider<AppCompatActivity> activity;
    private final Provider<Fragment> fragment;

    public WithdrawFragmentControllerFactory(Provider<LifecycleOwner> provider, Provider<WalletEvents> provider2, Provider<AppCompatActivity> provider3, Provider<Fragment> provider4) {
        this.lifecycleOwner = provider;
        this.dependency = provider2;
        this.activity = provider3;
        this.fragment = provider4;
    }

    public static WithdrawFragmentControllerFactory create(Provider<LifecycleOwner> provider, Provider<WalletEvents> provider2, Provider<AppCompatActivity> provider3, Provider<Fragment> provider4) {
        return new WithdrawFragmentControllerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public WithdrawNewRouter get() {
        // Each call produces a separate router, and this factory keeps no reference to it.
        return new WithdrawNewRouter(this.lifecycleOwner.get(), this.dependency.get(), this.activity.get(), this.fragment.get());
    }
}
