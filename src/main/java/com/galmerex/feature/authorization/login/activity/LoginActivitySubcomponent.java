/*
 * Declares an injector for the login ContentFragment and a nested factory that creates it.
 */
package com.galmerex.feature.authorization.login.activity;

import com.galmerex.login.content.ContentFragment;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<ContentFragment> {
    interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
