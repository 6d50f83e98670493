/*
 * Supplies the AddCreditCardActivityHelper module's layout id, asking the module on every get and
 * boxing the result as an Integer. No null check is needed because provideValue returns a
 * primitive int.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity;

import dagger.internal.Factory;

public final class AddCreditCardIntFactory implements Factory<Integer> {
  private final AddCreditCardActivityHelper module;

  public AddCreditCardIntFactory(AddCreditCardActivityHelper module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideValue(module);
  }

  public static AddCreditCardIntFactory create(AddCreditCardActivityHelper module) {
    return new AddCreditCardIntFactory(module);
  }

  public static int provideValue(AddCreditCardActivityHelper module) {
    return module.getLayoutId();
  }
}
