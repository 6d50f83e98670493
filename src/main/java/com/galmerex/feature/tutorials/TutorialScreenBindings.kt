/*
 * Dagger modules for the tutorial and tutorial-selection screens. The tutorial screen module binds
 * its activity and TutorialController but no fragment. Each slide instead gets
 * TutorialSlideBindings, with a LayoutFragment and a LayoutViewController. The selection screen
 * binds BaseDialogFragment in both its screen and content modules, with FragmentContentHost as the
 * content lifecycle.
 */
package com.galmerex.feature.tutorials

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.di.pagination.LayoutFragment
import com.galmerex.di.pagination.LayoutViewController
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionViewController
import com.galmerex.feature.tutorials.activity.TutorialActivity
import com.galmerex.feature.tutorials.activity.TutorialController
import com.galmerex.fragments.BaseDialogFragment
import com.galmerex.fragments.FragmentContentHost
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module

/**
 * What the tutorial screens' injectors take from their activities, root controllers and fragments.
 */
@Module
abstract class TutorialScreenBindings {
    @Binds abstract fun activity(a: TutorialActivity): AppCompatActivity
    @Binds abstract fun owner(a: TutorialActivity): LifecycleOwner
    /**
     * No Fragment binding here, so this component offers none to inject.
     */
    @Binds abstract fun lifecycle(c: TutorialController): ActivityLifecycle
}

/** A tutorial slide: its fragment and the controller inflating its layout. */
@Module
abstract class TutorialSlideBindings {
    @Binds abstract fun fragment(f: LayoutFragment): Fragment
    /**
     * Binds only the slide's fragment and lifecycle; nothing is read from the tutorial activity.
     */
    @Binds abstract fun lifecycle(c: LayoutViewController): ScreenLifecycle
}

@Module
abstract class TutorialSelectionScreenBindings {
    @Binds abstract fun activity(a: TutorialSelectionActivity): AppCompatActivity
    @Binds abstract fun owner(a: TutorialSelectionActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: TutorialSelectionViewController): ActivityLifecycle
    /**
     * Bound again in TutorialSelectionContentBindings, so the two modules must sit in separate
     * components or Dagger reports a duplicate binding.
     */
    @Binds abstract fun fragment(f: BaseDialogFragment): Fragment
}

@Module
abstract class TutorialSelectionContentBindings {
    @Binds abstract fun fragment(f: BaseDialogFragment): Fragment
    @Binds abstract fun lifecycle(c: FragmentContentHost): ScreenLifecycle
}
