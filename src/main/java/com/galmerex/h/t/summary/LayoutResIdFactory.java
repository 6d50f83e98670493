/*
 * Dagger factory that supplies an Integer layout resource id by asking a held OrderDetailsLayout
 * module instance for its layoutResId value.
 */
package com.galmerex.h.t.summary;

import dagger.internal.Factory;

public final class LayoutResIdFactory implements Factory<Integer> {
    private final OrderDetailsLayout layoutSource;

    public LayoutResIdFactory(OrderDetailsLayout layoutSource) {
        this.layoutSource = layoutSource;
    }

    public static LayoutResIdFactory create(OrderDetailsLayout layoutSource) {
        return new LayoutResIdFactory(layoutSource);
    }

    @Override
    public Integer get() {
        // The int result is autoboxed to Integer to satisfy Factory<Integer>.
        return provideLayoutResId(layoutSource);
    }

    public static int provideLayoutResId(OrderDetailsLayout instance) {
        return instance.layoutResId();
    }
}
