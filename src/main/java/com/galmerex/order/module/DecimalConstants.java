/*
 * Returns the shared BigDecimal.ONE constant; BigDecimal is immutable, so callers cannot alter it.
 */
package com.galmerex.order.module;

import java.math.BigDecimal;

public final class DecimalConstants {
  private static final BigDecimal ONE = BigDecimal.ONE;

  public static final BigDecimal one() {
    return ONE;
  }
}
