/*
 * Supplies the module's layout resource id as an Integer binding, even though the class name
 * speaks of a count.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import dagger.internal.Factory;

public final class ProvidesCountFactory implements Factory<Integer> {
    private final ChangeMethodActivityProvider module;

    public ProvidesCountFactory(ChangeMethodActivityProvider module) {
        this.module = module;
    }

    public static ProvidesCountFactory create(ChangeMethodActivityProvider module) {
        return new ProvidesCountFactory(module);
    }

    /**
     * Passes the module's getLayoutResId() through unchanged.
     */
    public static int provideLayoutResId(ChangeMethodActivityProvider module) {
        return module.getLayoutResId();
    }

    /**
     * The int from provideLayoutResId is autoboxed to Integer here, so the result is never null.
     */
    @Override
    public Integer get() {
        return provideLayoutResId(module);
    }
}
