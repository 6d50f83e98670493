/*
 * Dagger factory that turns LayoutProvider's getLayoutId() binding into an Integer provider; with
 * the module shown, that value is R.layout.info_fragment.
 */
package com.galmerex.info.content;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
    private final LayoutProvider layoutProvider;

    public LayoutIdFactory(LayoutProvider layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static LayoutIdFactory create(LayoutProvider layoutProvider) {
        return new LayoutIdFactory(layoutProvider);
    }

    /**
     * Static form lets generated code read the ID without allocating this factory.
     */
    public static int provideLayoutId(LayoutProvider layoutProvider) {
        return layoutProvider.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(layoutProvider);
    }
}
