/*
 * Lets Dagger request OverviewLayout's layout ID as a boxed Integer. get() goes through the static
 * resolveLayoutId, which callers can also use without a factory instance.
 */
package com.galmerex.h.f0.b.a.e.overview;

import dagger.internal.Factory;

public final class OverviewLayoutIdFactory implements Factory<Integer> {
    private final OverviewLayout layout;

    public OverviewLayoutIdFactory(OverviewLayout overviewLayout) {
        this.layout = overviewLayout;
    }

    public static OverviewLayoutIdFactory create(OverviewLayout overviewLayout) {
        return new OverviewLayoutIdFactory(overviewLayout);
    }

    public static int resolveLayoutId(OverviewLayout overviewLayout) {
        return overviewLayout.getLayoutResId();
    }

    @Override // javax.inject.Provider
    public Integer get() {
        // Boxing is needed because Factory<Integer> must return an object.
        return Integer.valueOf(resolveLayoutId(this.layout));
    }
}
