/*
 * Keeps each observer registered with the LiveData only while its owner is started. observe() does
 * not register with the LiveData directly. It attaches an OnStoppedLifecycleObserver to the
 * owner's lifecycle, which adds the LiveData observer on ON_START, removes it on ON_STOP, and
 * cleans up on ON_DESTROY. The map ties each observer to its owner and lifecycle observer, so
 * removeObserver can undo both registrations.
 */
package com.brimedor.firebaseLiveData.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

/**
 * Detaches observers while their owner is stopped and attaches them again when it starts.
 */
open class OnStoppedDetachedLiveData<T> : MutableLiveData<T>() {

    private val lifecycleObservers = mutableMapOf<Observer<in T>, Pair<LifecycleOwner, LifecycleObserver>>()

    inner class OnStoppedLifecycleObserver(private val lifecycleOwner: LifecycleOwner, private val observer: Observer<in T>) : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroyed() {
            // The lifecycle holds this observer until it is removed here.
            lifecycleOwner.lifecycle.removeObserver(this)
            lifecycleObservers.remove(observer)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onStarted() {
            // Re-adding on every start means the observer is delivered the current value again
            // after each restart.
            observeInternal(lifecycleOwner, observer)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onStopped() {
            removeObserverInternal(observer)
        }
    }

    private fun observeInternal(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
    }

    private fun removeObserverInternal(observer: Observer<in T>) {
        kotlin.runCatching {
            super.removeObserver(observer)
        }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        val lifecycleObserver = OnStoppedLifecycleObserver(owner, observer)

        // If the owner is already started, the lifecycle replays ON_START at once, so registration
        // with the LiveData happens here.
        owner.lifecycle.addObserver(lifecycleObserver)

        lifecycleObservers[observer] = Pair(owner, lifecycleObserver)
    }

    override fun removeObserver(observer: Observer<in T>) {

        kotlin.runCatching {
            super.removeObserver(observer)
            // An observer not in the map falls back to nulls, so no lifecycle is touched.
            val (owner, lifecycleObserver) = lifecycleObservers[observer] ?: Pair(null, null)

            lifecycleObserver?.let { owner?.lifecycle?.removeObserver(it) }

            lifecycleObservers.remove(observer)
        }
    }
}
