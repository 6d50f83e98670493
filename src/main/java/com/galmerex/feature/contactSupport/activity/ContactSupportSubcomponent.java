/*
 * Dagger-Android injector for ContactFragment. The nested Builder is the AndroidInjector.Factory
 * that creates this injector for a given fragment instance.
 */
package com.galmerex.feature.contactSupport.activity;

import com.galmerex.help.contact.ContactFragment;

import dagger.android.AndroidInjector;

public interface ContactSupportSubcomponent extends AndroidInjector<ContactFragment> {

    public interface Builder extends AndroidInjector.Factory<ContactFragment> {
    }
}
