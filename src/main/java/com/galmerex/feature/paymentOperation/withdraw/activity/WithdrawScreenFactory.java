/*
 * Supplies the WithdrawFragment produced by WithdrawActivityParams.createFragment. Unlike the
 * origin and payment provider factories it needs no activity provider, because createFragment
 * takes no arguments.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.galmerex.withdraw.di.WithdrawFragment;

public final class WithdrawScreenFactory implements Factory<WithdrawFragment> {
    private final WithdrawActivityParams params;

    public WithdrawScreenFactory(WithdrawActivityParams params) {
        this.params = params;
    }

    public static WithdrawScreenFactory create(WithdrawActivityParams params) {
        return new WithdrawScreenFactory(params);
    }

    public static WithdrawFragment provideScreen(WithdrawActivityParams params) {
        // If params.createFragment() returns null, the next line throws instead of passing null on
        // to the graph.
        WithdrawFragment fragment = params.createFragment();
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return fragment;
    }

    @Override
    public WithdrawFragment get() {
        // Each call goes back through createFragment, so whether the same fragment comes back is
        // decided by params, not by this factory.
        return provideScreen(params);
    }
}
