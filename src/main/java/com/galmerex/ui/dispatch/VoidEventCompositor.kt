/*
 * Forwards an onStart call to the onStop method of every listener registered through accept, in
 * registration order, with no result and no early stop.
 */
package com.galmerex.ui.dispatch

import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * start event 를 dispatch 한다.
 */
@ActivityScope
class VoidEventCompositor
@Inject
constructor() : StartListener, Listener<StopListener> {

    private val observers = mutableListOf<StopListener>()

    override fun onStart() {
        observers.forEach {
            it.onStop()
        }
    }

    override fun accept(observer: StopListener) {
        observers.add(observer)
    }

}
