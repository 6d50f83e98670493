/*
 * Adapts a DepositLimitsLayout into a Factory of Integer, so the layout resource id from
 * getLayoutId can be injected where an Integer is requested; get boxes the int on each call.
 */
package com.galmerex.depositlimits;

import dagger.internal.Factory;

public final class DepositLimitsLayoutProvider implements Factory<Integer> {
    private final DepositLimitsLayout layout;

    public DepositLimitsLayoutProvider(DepositLimitsLayout layout) {
        this.layout = layout;
    }

    public static DepositLimitsLayoutProvider create(DepositLimitsLayout layout) {
        return new DepositLimitsLayoutProvider(layout);
    }

    public static int provideLayoutId(DepositLimitsLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}
