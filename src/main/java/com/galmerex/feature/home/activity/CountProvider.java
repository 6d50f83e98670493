/*
 * Exposes HomeExtrasReader.getLayoutResId() as an Integer binding; get() boxes the int that
 * provideCount returns.
 */
package com.galmerex.feature.home.activity;

import dagger.internal.Factory;

public final class CountProvider implements Factory<Integer> {
    private final HomeExtrasReader module;

    public CountProvider(HomeExtrasReader module) {

        this.module = module;
    }

    @Override
    public Integer get() {
        return provideCount(module);
    }

    public static CountProvider create(HomeExtrasReader module) {

        return new CountProvider(module);
    }

    /**
     * Returns the module's value unchanged, with no null check, since the result is a primitive
     * int.
     */
    public static int provideCount(HomeExtrasReader module) {

        return module.getLayoutResId();
    }
}
