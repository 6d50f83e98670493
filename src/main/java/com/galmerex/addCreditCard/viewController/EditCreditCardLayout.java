/*
 * Dagger module with a single int binding: the edit credit card fragment layout resource id,
 * returned by getLayoutId.
 */
package com.galmerex.addCreditCard.viewController;

import com.galmerex.R;

import dagger.Module;
import dagger.Provides;

@Module
public final class EditCreditCardLayout {

    @Provides
    public int getLayoutId() {
        return R.layout.edit_credit_card_fragment;
    }
}
