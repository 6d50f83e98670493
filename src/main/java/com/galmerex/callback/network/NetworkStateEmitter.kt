/*
 * Keeps an in-memory list of ConfigCallback observers added through accept, and calls
 * onStateChanged on each of them, in insertion order, whenever notifyObservers runs.
 */
package com.galmerex.callback.network

import com.galmerex.callback.Listener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkStateEmitter @Inject constructor() : Listener<ConfigCallback> {

    private val observers = mutableListOf<ConfigCallback>()

    override fun accept(observer: ConfigCallback) {
        observers.add(observer)
    }

    fun notifyObservers(isAvailable: Boolean) {
        for (observer in observers) {
            observer.onStateChanged(isAvailable)
        }
    }
}
