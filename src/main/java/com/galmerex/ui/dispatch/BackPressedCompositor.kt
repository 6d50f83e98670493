/*
 * Passes a back press to the observers registered through accept, asking each one through
 * onSupportNavigateUp in registration order.
 */
package com.galmerex.ui.dispatch

import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * back pressed event 를 dispatch 한다.
 */
@ActivityScope
class BackPressedCompositor
@Inject
constructor() : BackPressListener, Listener<NavigateUpListener> {

    private val observers = mutableListOf<NavigateUpListener>()

    override fun onBackPressed(): Boolean {
        observers.forEach {
            // The first true ends the loop and reports the press as handled; an empty list or all
            // false answers give false.
            if (it.onSupportNavigateUp()) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: NavigateUpListener) {
        observers.add(observer)
    }

}
