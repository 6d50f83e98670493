/*
 * Delivers each new intent, which may be null, to the callbacks registered through accept, in
 * registration order.
 */
package com.galmerex.ui.dispatch

import android.content.Intent
import com.galmerex.callback.Listener
import com.galmerex.ui.ActivityScope
import javax.inject.Inject

/**
 * onNewIntent callback 을 dispatch 한다.
 */
@ActivityScope
class NewIntentCompositor
@Inject
constructor() : NewIntentListener, Listener<NewIntentCallback> {

    private val observers = mutableListOf<NewIntentCallback>()

    override fun onNewIntent(intent: Intent?) {
        observers.forEach {
            // There is no return value, so every callback is called and none can stop the others.
            it.onNewIntent(intent)
        }
    }

    override fun accept(observer: NewIntentCallback) {
        observers.add(observer)
    }

}
