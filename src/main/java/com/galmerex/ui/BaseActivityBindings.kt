/*
 * Each compositor is bound twice: once as the listener interface BaseActivity calls and once as
 * the Listener<...> that screen parts register with. @Binds creates no instance, so both sides
 * share one object only through the compositor's own scoped binding. Adding an event source takes
 * a compositor plus these two bindings.
 */
package com.galmerex.ui

import com.galmerex.callback.Listener
import com.galmerex.ui.dispatch.ActivityResultCallback
import com.galmerex.ui.dispatch.ActivityResultCompositor
import com.galmerex.ui.dispatch.ActivityResultListener
import com.galmerex.ui.dispatch.BackPressListener
import com.galmerex.ui.dispatch.BackPressedCompositor
import com.galmerex.ui.dispatch.CreateOptionsMenuListener
import com.galmerex.ui.dispatch.NavigateUpListener
import com.galmerex.ui.dispatch.NavigationItemSelectedListener
import com.galmerex.ui.dispatch.NewIntentCallback
import com.galmerex.ui.dispatch.NewIntentCompositor
import com.galmerex.ui.dispatch.NewIntentListener
import com.galmerex.ui.dispatch.OptionsItemCompositor
import com.galmerex.ui.dispatch.OptionsItemSelectedListener
import com.galmerex.ui.dispatch.OptionsMenuCompositor
import com.galmerex.ui.dispatch.PrepareOptionsMenuListener
import com.galmerex.ui.dispatch.StartListener
import com.galmerex.ui.dispatch.StopListener
import com.galmerex.ui.dispatch.VoidEventCompositor
import dagger.Binds
import dagger.Module

/**
 * The event sources that BaseActivity dispatches to, each bound with its registration side, for
 * every activity injector (marked @ActivityScope). A screen's own module binds AppCompatActivity,
 * the layout id and its ActivityLifecycle.
 */
@Module
abstract class BaseActivityBindings {
    /**
     * VoidEventCompositor serves both start and stop: start is its dispatching side, and stop
     * listeners register with it.
     */
    @Binds abstract fun start(c: VoidEventCompositor): StartListener
    @Binds abstract fun stopListeners(c: VoidEventCompositor): Listener<StopListener>
    /**
     * Back press dispatch and navigate-up registration share BackPressedCompositor.
     */
    @Binds abstract fun backPress(c: BackPressedCompositor): BackPressListener
    @Binds abstract fun navigateUpListeners(c: BackPressedCompositor): Listener<NavigateUpListener>
    @Binds abstract fun activityResult(c: ActivityResultCompositor): ActivityResultListener
    @Binds abstract fun activityResultCallbacks(c: ActivityResultCompositor): Listener<ActivityResultCallback>
    @Binds abstract fun newIntent(c: NewIntentCompositor): NewIntentListener
    @Binds abstract fun newIntentCallbacks(c: NewIntentCompositor): Listener<NewIntentCallback>
    /**
     * Menu creation is dispatched, and menu preparation is registered, through the same
     * OptionsMenuCompositor.
     */
    @Binds abstract fun createOptionsMenu(c: OptionsMenuCompositor): CreateOptionsMenuListener
    @Binds abstract fun prepareOptionsMenuListeners(c: OptionsMenuCompositor): Listener<PrepareOptionsMenuListener>
    /**
     * OptionsItemCompositor dispatches OptionsItemSelectedListener calls and takes
     * NavigationItemSelectedListener registrations.
     */
    @Binds abstract fun optionsItem(c: OptionsItemCompositor): OptionsItemSelectedListener
    @Binds abstract fun itemSelectedListeners(c: OptionsItemCompositor): Listener<NavigationItemSelectedListener>
    /**
     * ActivityContentView is the ViewProvider, and no registration side goes with it.
     */
    @Binds abstract fun viewProvider(v: ActivityContentView): ViewProvider
}
