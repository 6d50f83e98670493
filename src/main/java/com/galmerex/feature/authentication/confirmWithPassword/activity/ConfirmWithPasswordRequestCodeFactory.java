/*
 * Turns the module's provideLayoutId int result into a Dagger Factory of Integer.
 */
package com.galmerex.feature.authentication.confirmWithPassword.activity;

import dagger.internal.Factory;

public final class ConfirmWithPasswordRequestCodeFactory implements Factory<Integer> {

    private final ConfirmWithPasswordModule module;

    public ConfirmWithPasswordRequestCodeFactory(ConfirmWithPasswordModule module) {
        this.module = module;
    }

    public static ConfirmWithPasswordRequestCodeFactory create(ConfirmWithPasswordModule module) {
        return new ConfirmWithPasswordRequestCodeFactory(module);
    }

    public static int proxyProvideLayoutId(ConfirmWithPasswordModule instance) {
        return instance.provideLayoutId();
    }

    @Override
    public Integer get() {
        // The int returned by the proxy is autoboxed to Integer here. The module is asked again on
        // each call, and the result is never stored.
        return proxyProvideLayoutId(module);
    }
}
