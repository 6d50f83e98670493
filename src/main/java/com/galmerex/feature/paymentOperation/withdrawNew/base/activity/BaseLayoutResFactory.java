/*
 * Exposes BaseActivityModule.provideLayoutRes as an Integer binding, boxing the int on each get().
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import dagger.internal.Factory;

public final class BaseLayoutResFactory implements Factory<Integer> {
    private final BaseActivityModule module;

    public BaseLayoutResFactory(BaseActivityModule module) {
        this.module = module;
    }

    public static BaseLayoutResFactory create(BaseActivityModule module) {
        return new BaseLayoutResFactory(module);
    }

    /**
     * Forwards to the module, so the id is whatever the module returns; as the module is written,
     * that is R.layout.fragment_activity.
     */
    public static int provideLayoutRes(BaseActivityModule module) {
        return module.provideLayoutRes();
    }

    @Override
    public Integer get() {
        return provideLayoutRes(module);
    }
}
