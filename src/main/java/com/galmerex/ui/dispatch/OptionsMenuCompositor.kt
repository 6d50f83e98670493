/*
 * Answers options menu creation by handing the menu to the observers registered through accept, in
 * registration order.
 */
package com.galmerex.ui.dispatch

import android.view.Menu
import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * options menu 생성을 dispatch 한다.
 */
@ActivityScope
class OptionsMenuCompositor
@Inject
constructor() : CreateOptionsMenuListener, Listener<PrepareOptionsMenuListener> {

    private val observers = mutableListOf<PrepareOptionsMenuListener>()

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        observers.forEach {
            // Each observer gets the menu through onPrepareOptionsMenu; the first true ends the
            // loop and is returned, otherwise the result is false, including when no observers are
            // registered.
            if (it.onPrepareOptionsMenu(menu)) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: PrepareOptionsMenuListener) {
        observers.add(observer)
    }

}
