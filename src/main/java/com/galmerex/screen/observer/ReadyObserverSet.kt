/*
 * Reports ready as soon as any registered visibility source is visible, checking in registration
 * order and stopping there; with none registered it reports not ready.
 */
package com.galmerex.screen.observer

import com.galmerex.callback.Listener
import com.galmerex.ui.dialog.DialogScope
import javax.inject.Inject

@DialogScope
class ReadyObserverSet @Inject constructor() : DialogReadyCheck, Listener<DialogVisibility> {

    private val observers = mutableListOf<DialogVisibility>()

    override fun isReady(): Boolean {
        observers.forEach {
            if (it.isVisible()) {
                return true
            }
        }
        return false
    }

    override fun accept(observer: DialogVisibility) {
        observers.add(observer)
    }
}
