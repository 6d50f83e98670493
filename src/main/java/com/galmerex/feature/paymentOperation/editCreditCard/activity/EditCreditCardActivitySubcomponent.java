/*
 * Declares an injector for ViewCache instances, with a nested factory interface that creates those
 * injectors.
 */
package com.galmerex.feature.paymentOperation.editCreditCard.activity;

import com.galmerex.addCreditCard.viewController.ViewCache;

import dagger.android.AndroidInjector;

public interface EditCreditCardActivitySubcomponent extends AndroidInjector<ViewCache> {

    interface Builder extends AndroidInjector.Factory<ViewCache> {
    }
}
