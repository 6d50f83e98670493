package com.galmerex.screen.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.screen.fragment.result.ActivityResultSet
import com.galmerex.screen.fragment.result.ResultDispatcher
import com.galmerex.screen.fragment.result.ResultHandler
import com.galmerex.callback.Listener
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Scope

/** One instance per fragment injector, so the result set the fragment asks is the one its parts register with. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope

/**
 * What every screen fragment's injector shares: its host activity and lifecycle owner, taken from
 * the bound Fragment, and the activity result set (@FragmentScope) with its registration side. A screen's own module binds the Fragment,
 * its ScreenLifecycle and its layout id.
 */
@Module
abstract class ScreenFragmentBindings {
    /**
     * These two map ActivityResultSet onto its dispatching side, ResultHandler, and its
     * registration side, Listener<ResultDispatcher>, so both resolve to the same binding.
     */
    @Binds abstract fun results(r: ActivityResultSet): ResultHandler
    @Binds abstract fun resultListeners(r: ActivityResultSet): Listener<ResultDispatcher>

    @Module
    companion object {
        // Unscoped, so it runs at each injection: requireActivity throws if the fragment has no
        // host yet, and the cast throws if the host is not an AppCompatActivity.
        @Provides fun activity(fragment: Fragment): AppCompatActivity = fragment.requireActivity() as AppCompatActivity

        // The fragment itself is the lifecycle owner, so observers follow the fragment's lifecycle
        // rather than its view's.
        @Provides fun lifecycleOwner(fragment: Fragment): LifecycleOwner = fragment
    }
}
