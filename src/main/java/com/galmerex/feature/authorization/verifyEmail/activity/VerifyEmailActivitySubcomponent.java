/*
 * Declares an injector for MapClearingFragment, whose Builder is the AndroidInjector.Factory that
 * makes such injectors from a fragment instance.
 */
package com.galmerex.feature.authorization.verifyEmail.activity;

import com.galmerex.verifyemail.di.MapClearingFragment;

import dagger.android.AndroidInjector;

public interface VerifyEmailActivitySubcomponent extends AndroidInjector<MapClearingFragment> {
  interface Builder extends AndroidInjector.Factory<MapClearingFragment> {}
}
