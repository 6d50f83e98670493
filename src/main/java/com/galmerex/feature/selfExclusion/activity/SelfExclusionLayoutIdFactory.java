/*
 * Dagger factory that exposes the layout id binding of SelfExclusionActivityModule, calling the
 * module afresh on every request.
 */
package com.galmerex.feature.selfExclusion.activity;

import dagger.internal.Factory;


public final class SelfExclusionLayoutIdFactory implements Factory<Integer> {
    private final SelfExclusionActivityModule module;

    public SelfExclusionLayoutIdFactory(SelfExclusionActivityModule module2) {
        this.module = module2;
    }

    public static SelfExclusionLayoutIdFactory create(SelfExclusionActivityModule module2) {
        return new SelfExclusionLayoutIdFactory(module2);
    }

    public static int provideLayoutId(SelfExclusionActivityModule instance) {
        return instance.provideLayoutId();
    }

    @Override
    public Integer get() {
        // Boxing turns the primitive from the static method into the Integer that Factory<Integer>
        // must return.
        return Integer.valueOf(provideLayoutId(this.module));
    }
}
