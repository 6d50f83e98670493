/*
 * Injector for DeactivationFragment, with a nested Builder that is the AndroidInjector.Factory
 * producing it.
 */
package com.galmerex.feature.accountClosure.activity;

import com.galmerex.accountclosure.DeactivationFragment;

import dagger.android.AndroidInjector;

public interface AccountClosureActivitySubcomponent extends AndroidInjector<DeactivationFragment> {

    interface Builder extends AndroidInjector.Factory<DeactivationFragment> { }
}
