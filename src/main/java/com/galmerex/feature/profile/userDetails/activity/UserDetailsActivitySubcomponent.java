/*
 * Dagger Android injector for ContentFragment; its nested Builder is the AndroidInjector.Factory
 * that creates it.
 */
package com.galmerex.feature.profile.userDetails.activity;

import com.galmerex.profile.details.di.ContentFragment;

import dagger.android.AndroidInjector;

public interface UserDetailsActivitySubcomponent extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
