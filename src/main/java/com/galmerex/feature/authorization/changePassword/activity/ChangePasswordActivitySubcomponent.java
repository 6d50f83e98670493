/*
 * Declares an AndroidInjector for ContentFragment, with a nested Builder factory that creates an
 * injector for a given fragment.
 */
package com.galmerex.feature.authorization.changePassword.activity;

import com.galmerex.changePassword.content.ContentFragment;

import dagger.android.AndroidInjector;

public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ContentFragment> {

    interface Builder extends AndroidInjector.Factory<ContentFragment> {}
}
