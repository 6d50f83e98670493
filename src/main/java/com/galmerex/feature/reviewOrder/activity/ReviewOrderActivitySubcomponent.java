/*
 * Dagger Android injector for ContactSupportFragment; the nested Builder is the
 * AndroidInjector.Factory used to create it.
 */
package com.galmerex.feature.reviewOrder.activity;

import com.galmerex.contactsupport.fragment.ContactSupportFragment;

import dagger.android.AndroidInjector;

public interface ReviewOrderActivitySubcomponent extends AndroidInjector<ContactSupportFragment> {
    interface Builder extends AndroidInjector.Factory<ContactSupportFragment> {
    }
}
