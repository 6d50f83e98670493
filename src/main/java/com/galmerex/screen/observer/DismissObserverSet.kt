/*
 * Runs onDismiss on every registered listener in registration order; a listener added twice is
 * notified twice, and with none, execute does nothing.
 */
package com.galmerex.screen.observer

import com.galmerex.callback.Listener
import com.galmerex.ui.dialog.DialogScope
import javax.inject.Inject

@DialogScope
class DismissObserverSet @Inject constructor() : DialogAction, Listener<DialogDismissListener> {

    private val observers = mutableListOf<DialogDismissListener>()

    override fun execute() {
        observers.forEach { it.onDismiss() }
    }

    override fun accept(observer: DialogDismissListener) {
        observers.add(observer)
    }
}
