/*
 * Dagger Android injector for CredentialsFragment members, created through the nested Builder
 * factory type.
 */
package com.galmerex.feature.authorization.register.activity;

import com.galmerex.h.d.d.a.credentials.CredentialsFragment;

import dagger.android.AndroidInjector;

public interface PersonalStepInjector extends AndroidInjector<CredentialsFragment> {

    interface Builder extends AndroidInjector.Factory<CredentialsFragment> {
    }
}
