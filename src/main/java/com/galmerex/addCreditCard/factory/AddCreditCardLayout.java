package com.galmerex.addCreditCard.factory;

import com.galmerex.R;

/**
 * Supplies the layout resource for the add-card fragment.
 */
public final class AddCreditCardLayout {
  public final int getLayoutId() {
    return R.layout.add_credit_card_fragment;
  }
}
