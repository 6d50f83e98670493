/*
 * Supplies, as a boxed Integer, the layout id that the held TeamDetailsLayout module returns from
 * layoutId().
 */
package com.galmerex.di.teamdetails;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
    private final TeamDetailsLayout factory;

    public LayoutIdFactory(TeamDetailsLayout factory) {
        this.factory = factory;
    }

    public static LayoutIdFactory create(TeamDetailsLayout factory) {
        return new LayoutIdFactory(factory);
    }

    /**
     * Static so the id can be read from any module instance without building this factory.
     */
    public static int provideLayoutId(TeamDetailsLayout instance) {
        return instance.layoutId();
    }

    /**
     * The int from provideLayoutId is autoboxed to Integer on return.
     */
    @Override
    public Integer get() {
        return provideLayoutId(factory);
    }
}
