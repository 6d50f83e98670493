/*
 * Dagger injector for CreditCardFragment; the nested Builder's factory method creates it for one
 * fragment instance.
 */
package com.galmerex.feature.paymentOperation.addCreditCard.activity;

import com.galmerex.addCreditCard.factory.CreditCardFragment;

import dagger.android.AndroidInjector;

public interface AddCreditCardSubcomponent extends AndroidInjector<CreditCardFragment>
{
    public interface Builder extends AndroidInjector.Factory<CreditCardFragment> { }
}
