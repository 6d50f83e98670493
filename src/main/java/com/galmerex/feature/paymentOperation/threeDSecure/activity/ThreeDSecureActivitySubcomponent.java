/*
 * Declares an injector for ThreeDomainFragment instances, with a nested factory interface that
 * creates those injectors.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity;

import com.galmerex.threedsecure.di.ThreeDomainFragment;

import dagger.android.AndroidInjector;

public interface ThreeDSecureActivitySubcomponent extends AndroidInjector<ThreeDomainFragment> {

    interface Builder extends AndroidInjector.Factory<ThreeDomainFragment> {
    }
}
