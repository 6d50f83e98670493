/*
 * Holds a single shared BigDecimal step of 0.001, exposed through a static getter.
 */
package com.galmerex.order.di.module;

import java.math.BigDecimal;

public final class OrderConstants {

    private static final BigDecimal minimumStep = new BigDecimal("0.001");

    public static final BigDecimal getMinimumStep() {
        return minimumStep;
    }
}
