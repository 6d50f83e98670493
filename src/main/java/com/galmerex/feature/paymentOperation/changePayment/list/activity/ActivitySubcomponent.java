/*
 * Declares a Dagger Android injector for PaymentContentController, with a nested factory type
 * through which Dagger creates it.
 */
package com.galmerex.feature.paymentOperation.changePayment.list.activity;

import com.galmerex.depositmethod.presentation.PaymentContentController;

import dagger.android.AndroidInjector;

public interface ActivitySubcomponent extends AndroidInjector<PaymentContentController> {

    interface Builder extends AndroidInjector.Factory<PaymentContentController> {
    }
}
