/*
 * Exposes DefiniteExclusionLayout's layout id as a Dagger Factory of Integer.
 */
package com.galmerex.selfexclusion.definite;

import dagger.internal.Factory;

public final class LayoutResIdFactory implements Factory<Integer> {
    private final DefiniteExclusionLayout layoutProvider;

    public LayoutResIdFactory(DefiniteExclusionLayout layoutProvider) {
        this.layoutProvider = layoutProvider;
    }

    public static LayoutResIdFactory create(DefiniteExclusionLayout layoutProvider) {
        return new LayoutResIdFactory(layoutProvider);
    }

    /**
     * Static path to the same value that needs no factory instance.
     */
    public static int provideLayoutResId(DefiniteExclusionLayout layoutProvider) {
        return layoutProvider.getLayoutResId();
    }

    @Override
    public Integer get() {
        // The module is asked again on each call and the int is boxed to an Integer.
        return provideLayoutResId(layoutProvider);
    }
}
