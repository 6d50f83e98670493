/*
 * Supplies the ArgumentReader module's layout id as an Integer binding.
 */
package com.galmerex.football.table.view;

import dagger.internal.Factory;

public final class TableLimitFactory implements Factory<Integer> {
    private final ArgumentReader module;

    public TableLimitFactory(ArgumentReader module) {
        this.module = module;
    }

    public static TableLimitFactory create(ArgumentReader module) {
        return new TableLimitFactory(module);
    }

    /**
     * The value is the module's layout id; no range check is applied.
     */
    public static int provideLayoutId(ArgumentReader module) {
        return module.getLayoutId();
    }

    /**
     * The int from provideLayoutId is autoboxed to Integer to meet the Factory<Integer> contract.
     */
    @Override
    public Integer get() {
        return provideLayoutId(this.module);
    }
}
