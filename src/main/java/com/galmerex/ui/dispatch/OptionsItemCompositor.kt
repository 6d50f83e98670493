/*
 * Routes an options item selection to observers registered through accept, asking each through
 * onNavigationItemSelected in registration order.
 */
package com.galmerex.ui.dispatch

import android.view.MenuItem
import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * option item selection event 를 dispatch 한다.
 */
@ActivityScope
class OptionsItemCompositor
@Inject
constructor() : OptionsItemSelectedListener, Listener<NavigationItemSelectedListener> {

    private val observers = mutableListOf<NavigationItemSelectedListener>()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        observers.forEach {
            // The first observer that returns true handles the item and ends the loop; with no
            // observers, or none handling it, the result is false.
            if (it.onNavigationItemSelected(item)) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: NavigationItemSelectedListener) {
        observers.add(observer)
    }

}
