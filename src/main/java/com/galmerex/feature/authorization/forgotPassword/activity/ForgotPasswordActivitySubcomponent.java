/*
 * Declares an injector for the forgot-password ContentFragment together with a nested factory type
 * that creates that injector.
 */
package com.galmerex.feature.authorization.forgotPassword.activity;

import com.galmerex.forgotpassword.content.ContentFragment;

import dagger.android.AndroidInjector;

public interface ForgotPasswordActivitySubcomponent extends AndroidInjector<ContentFragment> {
    public interface Builder extends AndroidInjector.Factory<ContentFragment> {
    }
}
