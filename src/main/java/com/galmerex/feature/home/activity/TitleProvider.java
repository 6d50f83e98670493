/*
 * Exposes HomeExtrasReader.getDefaultTitle() as a String binding, asking the module afresh on
 * every get().
 */
package com.galmerex.feature.home.activity;

import dagger.internal.Factory;

public final class TitleProvider implements Factory<String> {
    private final HomeExtrasReader module;

    public TitleProvider(HomeExtrasReader module) {

        this.module = module;
    }

    @Override
    public String get() {
        return provideTitle(module);
    }

    public static TitleProvider create(HomeExtrasReader module) {

        return new TitleProvider(module);
    }

    /**
     * Returns the module's String as is; unlike the object bindings in this package, no null check
     * is applied here.
     */
    public static String provideTitle(HomeExtrasReader module) {

        return module.getDefaultTitle();
    }
}
