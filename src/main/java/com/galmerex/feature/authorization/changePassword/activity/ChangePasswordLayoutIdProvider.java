/*
 * Supplies R.layout.fragment_activity, the value that ChangePasswordActivityModule.provideLayoutId
 * returns. get() boxes it into an Integer on each call. No null check is needed, unlike
 * ChangePasswordActivityProvider, because the module returns a primitive int.
 */
package com.galmerex.feature.authorization.changePassword.activity;

import dagger.internal.Factory;

public final class ChangePasswordLayoutIdProvider implements Factory<Integer> {

    private final ChangePasswordActivityModule module;

    public ChangePasswordLayoutIdProvider(ChangePasswordActivityModule module) {
        this.module = module;
    }

    public static ChangePasswordLayoutIdProvider create(ChangePasswordActivityModule module) {
        return new ChangePasswordLayoutIdProvider(module);
    }

    public static int provideLayoutId(ChangePasswordActivityModule module) {
        return module.provideLayoutId();
    }

    @Override
    public Integer get() {
        return provideLayoutId(module);
    }
}
