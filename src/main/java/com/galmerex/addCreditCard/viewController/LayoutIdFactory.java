/*
 * Dagger factory for the boxed layout id. get() passes the held EditCreditCardLayout module to the
 * static provideLayoutId, which returns the module's getLayoutId value.
 */
package com.galmerex.addCreditCard.viewController;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
    private final EditCreditCardLayout layout;

    public LayoutIdFactory(EditCreditCardLayout layout) {
        this.layout = layout;
    }

    public static LayoutIdFactory create(EditCreditCardLayout layout) {
        return new LayoutIdFactory(layout);
    }

    public static int provideLayoutId(EditCreditCardLayout layout) {
        return layout.getLayoutId();
    }

    @Override
    public Integer get() {
        // The int from the module is boxed to Integer here; nothing is cached, so each call asks
        // the module again.
        return provideLayoutId(this.layout);
    }
}
