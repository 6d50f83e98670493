package com.galmerex.addCreditCard.viewController;

import com.galmerex.R;

/**
 * Supplies the layout resource inflated for the edit-card screen.
 */
public final class EditCreditCardLayout {

    public int getLayoutId() {
        return R.layout.edit_credit_card_fragment;
    }
}
