/*
 * Dagger factory exposing the int layout resource that InfoDialogModule reports, boxed to Integer
 * by get().
 */
package com.galmerex.dialog.builder;

import dagger.internal.Factory;

public final class DialogIdFactory implements Factory<Integer> {
    private final InfoDialogModule module;

    public DialogIdFactory(InfoDialogModule module) {
        this.module = module;
    }

    public static DialogIdFactory create(InfoDialogModule module) {
        return new DialogIdFactory(module);
    }

    /**
     * Static so generated component code can read the value without allocating a factory.
     */
    public static int provideId(InfoDialogModule module) {
        return module.provideLayoutRes();
    }

    @Override
    public Integer get() {
        return provideId(module);
    }
}
