/*
 * Dagger Android injector that fills an AddressContentFragment's injected members; the nested
 * Builder is the factory type that creates it.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.feature.authorization.register.step.address.content.AddressContentFragment;

import dagger.android.AndroidInjector;

public interface CredentialsStepInjector extends AndroidInjector<AddressContentFragment> {

    interface Builder extends AndroidInjector.Factory<AddressContentFragment> {
    }
}
