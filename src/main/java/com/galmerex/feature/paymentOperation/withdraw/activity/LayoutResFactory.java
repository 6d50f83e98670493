/*
 * Supplies the layout resource id held by WithdrawActivityParams as an Integer binding; get()
 * boxes the int that provideLayoutRes returns.
 */
package com.galmerex.feature.paymentOperation.withdraw.activity;

import dagger.internal.Factory;

public final class LayoutResFactory implements Factory<Integer> {
    private final WithdrawActivityParams params;

    public LayoutResFactory(WithdrawActivityParams params) {
        this.params = params;
    }

    public static LayoutResFactory create(WithdrawActivityParams params) {
        return new LayoutResFactory(params);
    }

    /**
     * The result is a primitive int, so unlike the origin and payment provider factories there is
     * no null check here.
     */
    public static int provideLayoutRes(WithdrawActivityParams params) {
        return params.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutRes(params);
    }
}
