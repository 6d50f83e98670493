/*
 * Exposes the module's layout id as a Dagger Factory of Integer, calling
 * ActivityModule.getLayoutId() on every get().
 */
package com.galmerex.feature.profile.settings.activity;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
    private final ActivityModule module;

    public LayoutIdFactory(ActivityModule activityModule) {
        this.module = activityModule;
    }

    public static LayoutIdFactory create(ActivityModule activityModule) {
        return new LayoutIdFactory(activityModule);
    }

    /**
     * Returns the id as a primitive int; get() delegates here and boxes the result.
     */
    public static int provideLayoutId(ActivityModule activityModule) {
        return activityModule.getLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(this.module);
    }
}
