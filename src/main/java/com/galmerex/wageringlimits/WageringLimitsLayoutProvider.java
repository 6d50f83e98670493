/*
 * Exposes WageringLimitsLayout.getLayoutId as a Factory of Integer. get calls the static
 * provideLayoutId on the stored layout object and autoboxes the returned int resource id each time
 * it is invoked.
 */
package com.galmerex.wageringlimits;

import dagger.internal.Factory;

public final class WageringLimitsLayoutProvider implements Factory<Integer> {
    private final WageringLimitsLayout layout;

    public WageringLimitsLayoutProvider(WageringLimitsLayout layout) {
        this.layout = layout;
    }

    public static WageringLimitsLayoutProvider create(WageringLimitsLayout layout) {
        return new WageringLimitsLayoutProvider(layout);
    }

    public static int provideLayoutId(WageringLimitsLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layout);
    }
}
