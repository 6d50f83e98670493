/*
 * Declares an AndroidInjector for SplitDetailsFragment members, plus a nested factory type that
 * creates those injectors.
 */
package com.galmerex.feature.splitDetails.activity;

import com.galmerex.splitDetails.fragment.SplitDetailsFragment;

import dagger.android.AndroidInjector;

public interface SplitDetailsActivitySubcomponent extends AndroidInjector<SplitDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<SplitDetailsFragment> {}
}
