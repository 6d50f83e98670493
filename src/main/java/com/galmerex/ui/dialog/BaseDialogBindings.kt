/*
 * Binds ReadyObserverSet and DismissObserverSet each under a query side that BaseDialog asks and a
 * Listener side that dialog parts register with. Both sides of a set reach one object only when
 * the set's own binding is @DialogScope.
 */
package com.galmerex.ui.dialog

import com.galmerex.callback.Listener
import com.galmerex.screen.observer.DialogAction
import com.galmerex.screen.observer.DialogDismissListener
import com.galmerex.screen.observer.DialogReadyCheck
import com.galmerex.screen.observer.DialogVisibility
import com.galmerex.screen.observer.DismissObserverSet
import com.galmerex.screen.observer.ReadyObserverSet
import dagger.Binds
import dagger.Module
import javax.inject.Scope

/**
 * One instance per dialog injector, so the observer sets that BaseDialog asks are the ones its
 * parts register with.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DialogScope

/**
 * The back press and dismiss sources of BaseDialog, each bound with its registration side, for
 * every dialog injector (marked @DialogScope).
 */
@Module
abstract class BaseDialogBindings {
    @Binds abstract fun readyCheck(s: ReadyObserverSet): DialogReadyCheck
    @Binds abstract fun visibilityListeners(s: ReadyObserverSet): Listener<DialogVisibility>
    /**
     * The dismiss action and the dismiss listeners resolve to the same DismissObserverSet binding.
     */
    @Binds abstract fun dismissAction(s: DismissObserverSet): DialogAction
    @Binds abstract fun dismissListeners(s: DismissObserverSet): Listener<DialogDismissListener>
}
