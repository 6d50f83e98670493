package com.galmerex.screen.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.screen.fragment.result.ActivityResultSet
import com.galmerex.screen.fragment.result.ResultHandler
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * What every screen fragment's injector shares: its host activity and lifecycle owner, taken from
 * the bound Fragment, and the activity result handler. A screen's own module binds the Fragment,
 * its ScreenLifecycle and its layout id.
 */
@Module
abstract class ScreenFragmentBindings {
    @Binds abstract fun results(r: ActivityResultSet): ResultHandler

    @Module
    companion object {
        @Provides fun activity(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

        @Provides fun lifecycleOwner(fragment: Fragment): LifecycleOwner = fragment
    }
}
