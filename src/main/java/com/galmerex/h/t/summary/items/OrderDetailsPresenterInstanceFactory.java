/*
 * Stateless Dagger factory exposed as one shared instance through create; each get call builds a
 * fresh OrderDetailsAdapter with its no-argument constructor.
 */
package com.galmerex.h.t.summary.items;

import dagger.internal.Factory;

public final class OrderDetailsPresenterInstanceFactory implements Factory<OrderDetailsAdapter> {
    private static final OrderDetailsPresenterInstanceFactory instance = new OrderDetailsPresenterInstanceFactory();

    public static OrderDetailsPresenterInstanceFactory create() {
        return instance;
    }

    @Override
    public OrderDetailsAdapter get() {
        return new OrderDetailsAdapter();
    }
}
