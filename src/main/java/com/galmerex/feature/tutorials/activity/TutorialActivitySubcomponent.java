/*
 * Declares the injector for LayoutFragment, with a Builder that is an AndroidInjector.Factory of
 * that type.
 */
package com.galmerex.feature.tutorials.activity;

import com.galmerex.di.pagination.LayoutFragment;

import dagger.android.AndroidInjector;

public interface TutorialActivitySubcomponent extends AndroidInjector<LayoutFragment> {

    interface Builder extends AndroidInjector.Factory<LayoutFragment> {
    }
}
