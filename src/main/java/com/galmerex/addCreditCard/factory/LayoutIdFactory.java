/*
 * Dagger factory that reads the layout id from an AddCreditCardLayout module instance and boxes it
 * to Integer on get().
 */
package com.galmerex.addCreditCard.factory;

import dagger.internal.Factory;

public final class LayoutIdFactory implements Factory<Integer> {
  private final AddCreditCardLayout layout;

  public LayoutIdFactory(AddCreditCardLayout layout) {
    this.layout = layout;
  }

  public static LayoutIdFactory create(AddCreditCardLayout layout) {
    return new LayoutIdFactory(layout);
  }

  /**
   * Static form that get() delegates to, so callers can read the id without a factory instance.
   */
  public static int provideLayoutId(AddCreditCardLayout layout) {
    return layout.getLayoutId();
  }

  @Override
  public Integer get() {
    return provideLayoutId(layout);
  }
}
