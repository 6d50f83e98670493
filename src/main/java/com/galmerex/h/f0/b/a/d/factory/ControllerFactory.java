/*
 * Dagger factory that builds a GoToWalletNavigator from three providers: a LifecycleOwner, the
 * GoToWalletSignals and an AppCompatActivity. Callers get an instance through create(), and every
 * get() asks each provider again, so whether instances are shared depends only on how those
 * providers are scoped.
 */
package com.galmerex.h.f0.b.a.d.factory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.wallet.goToWallet.GoToWalletViewModel.GoToWalletSignals;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControllerFactory implements Factory<GoToWalletNavigator> {
    private final Provider<LifecycleOwner> lifecycleOwnerProvider;
    private final Provider<GoToWalletSignals> signalsProvider;
    private final Provider<AppCompatActivity> activityProvider;

    public ControllerFactory(Provider<LifecycleOwner> provider, Provider<GoToWalletSignals> provider2, Provider<AppCompatActivity> provider3) {
        this.lifecycleOwnerProvider = provider;
        this.signalsProvider = provider2;
        this.activityProvider = provider3;
    }

    public static ControllerFactory create(Provider<LifecycleOwner> provider, Provider<GoToWalletSignals> provider2, Provider<AppCompatActivity> provider3) {
        return new ControllerFactory(provider, provider2, provider3);
    }

    @Override // javax.inject.Provider
    public GoToWalletNavigator get() {
        // Java evaluates the arguments left to right, so the lifecycle owner is fetched first, and
        // a new navigator is built on each call.
        return new GoToWalletNavigator(this.lifecycleOwnerProvider.get(), this.signalsProvider.get(), this.activityProvider.get());
    }
}
