/*
 * Supplies a CreditCardFragment from the AddCreditCardActivityHelper module's provideComponent.
 * get and the static provideInjector make the same call with the same null check, and neither
 * caches the result, so every request goes back to the module.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity;

import com.galmerex.addCreditCard.factory.CreditCardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCreditCardInjectorFactory implements Factory<CreditCardFragment> {
  private final AddCreditCardActivityHelper module;

  public AddCreditCardInjectorFactory(AddCreditCardActivityHelper module) {
    this.module = module;
  }

  @Override
  public CreditCardFragment get() {
    // A null fragment from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddCreditCardInjectorFactory create(AddCreditCardActivityHelper module) {
    return new AddCreditCardInjectorFactory(module);
  }

  public static CreditCardFragment provideInjector(AddCreditCardActivityHelper module) {
    return Preconditions.checkNotNull(
        module.provideComponent(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
