/*
 * Dagger module that supplies the add-credit-card fragment layout resource id as an int.
 */
package com.galmerex.addCreditCard.factory;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class AddCreditCardLayout {
  @Provides
  public final int getLayoutId() {
    return R.layout.add_credit_card_fragment;
  }
}
