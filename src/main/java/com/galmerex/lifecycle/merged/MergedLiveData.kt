package com.galmerex.lifecycle.merged

import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.livedata.single.EventLiveData
import java.util.HashMap

/**
 * LiveData which observes its added sources while it is active.
 * When a source emits a value different from its last one, the value is passed to the observer added with that source.
 */
open class MergedLiveData<T> : EventLiveData<T>() {
    /**
     * Keyed by the source LiveData, so each source is observed at most once.
     */
    private val sources = HashMap<LiveData<*>, Source<*>>(1)

    @MainThread
    fun <S> addSource(sourceData: LiveData<S>, onChanged: Observer<S>) {
        val liveDataSource = Source(sourceData, onChanged)
        // A source already added keeps its wrapper; only a new source is recorded.
        val existing = sources[sourceData] ?: sources.put(sourceData, liveDataSource)
        if (existing != null && existing.getObserver() !== onChanged) {
            throw IllegalArgumentException(
                "This source was already added with the different observer"
            )
        }
        // Adding the same source with the same observer again is a no-op.
        if (existing != null) {
            return
        }
        // While inactive the source is only recorded; onActive plugs it later.
        if (hasActiveObservers()) {
            liveDataSource.plug()
        }
    }

    @CallSuper
    override fun onActive() {
        for ((_, source) in sources) {
            source.plug()
        }
    }

    @CallSuper
    override fun onInactive() {
        for ((_, source) in sources) {
            source.unplug()
        }
    }

    private class Source<V>(
        private val liveData: LiveData<V>,
        private val observer: Observer<V>
    ) : Observer<V> {
        /**
         * Starts as null, so a first null value from the source is never forwarded.
         */
        private var lastValue: Any? = null

        fun getObserver(): Observer<V> = observer

        fun plug() {
            liveData.observeForever(this)
        }

        fun unplug() {
            liveData.removeObserver(this)
        }

        override fun onChanged(v: V) {
            // Compares the source's current value rather than v, dropping repeats such as the
            // value redelivered on re-plugging.
            if (lastValue != liveData.value) {
                lastValue = liveData.value
                observer.onChanged(v)
            }
        }
    }
}
