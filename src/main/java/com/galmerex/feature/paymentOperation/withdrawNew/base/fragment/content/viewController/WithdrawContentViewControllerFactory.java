/*
 * Supplies a new WithdrawNewViewController on each get() call, built from a lifecycle owner, a
 * wallet state, the activity and a split adapter. Each provider is asked once per call, in
 * constructor order, and no instance is kept between calls.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.galmerex.withdraw.content.wallet.WalletViewModel.WalletState;
import com.galmerex.withdraw.factory.WithdrawSplitAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawContentViewControllerFactory implements Factory<WithdrawNewViewController> {
    private final Provider<LifecycleOwner> lifecycleOwner;
    /**
     * Supplies the WalletState that the view controller takes as its second argument.
     */
    private final Provider<WalletState> contentDependency;
    private final Provider<AppCompatActivity> activity;
    private final Provider<WithdrawSplitAdapter> dataDependency;

    public WithdrawContentViewControllerFactory(Provider<LifecycleOwner> provider, Provider<WalletState> provider2, Provider<AppCompatActivity> provider3, Provider<WithdrawSplitAdapter> provider4) {
        this.lifecycleOwner = provider;
        this.contentDependency = provider2;
        this.activity = provider3;
        this.dataDependency = provider4;
    }

    public static WithdrawContentViewControllerFactory create(Provider<LifecycleOwner> provider, Provider<WalletState> provider2, Provider<AppCompatActivity> provider3, Provider<WithdrawSplitAdapter> provider4) {
        return new WithdrawContentViewControllerFactory(provider, provider2, provider3, provider4);
    }

    @Override
    public WithdrawNewViewController get() {
        // The providers are read here rather than in the constructor, so the factory can be built
        // before any of its four dependencies exist. They only need to be available when a view
        // controller is first requested.
        return new WithdrawNewViewController(this.lifecycleOwner.get(), this.contentDependency.get(), this.activity.get(), this.dataDependency.get());
    }
}
