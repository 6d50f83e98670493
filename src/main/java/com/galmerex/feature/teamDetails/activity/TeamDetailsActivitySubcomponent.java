/*
 * Declares an AndroidInjector for TeamDetailsFragment members, plus a nested factory type that
 * creates those injectors.
 */
package com.galmerex.feature.teamDetails.activity;

import com.galmerex.di.teamdetails.TeamDetailsFragment;

import dagger.android.AndroidInjector;

public interface TeamDetailsActivitySubcomponent extends AndroidInjector<TeamDetailsFragment> {

    interface Builder extends AndroidInjector.Factory<TeamDetailsFragment> {}
}
