/*
 * Exposes BaseActivityModule.provideMenuRes, the int named "menuResId", as an Integer binding.
 */
package com.galmerex.feature.paymentOperation.withdrawNew.base.activity;

import dagger.internal.Factory;

public final class BaseMenuResFactory implements Factory<Integer> {
    private final BaseActivityModule module;

    public BaseMenuResFactory(BaseActivityModule module) {
        this.module = module;
    }

    public static BaseMenuResFactory create(BaseActivityModule module) {
        return new BaseMenuResFactory(module);
    }

    /**
     * The qualifier sits on the module method; this factory only forwards the int, which is
     * R.menu.deposit_menu as the module is written.
     */
    public static int provideMenuRes(BaseActivityModule module) {
        return module.provideMenuRes();
    }

    @Override
    public Integer get() {
        return provideMenuRes(module);
    }
}
