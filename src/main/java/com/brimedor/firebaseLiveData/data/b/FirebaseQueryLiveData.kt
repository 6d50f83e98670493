/*
 * Exposes a database query as LiveData, mapping each snapshot through a handler into a value. The
 * value listener is attached only while the LiveData has active observers, through onActive and
 * onInactive. replaceQuery swaps the query, handler and callback under the same lock as those
 * hooks.
 */
package com.brimedor.firebaseLiveData.data.b

import app.firebase.listener.BackgroundValueEventListener
import app.firebase.snapshot.toBigDecimal
import com.brimedor.firebaseLiveData.data.OnStoppedDetachedLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import java.math.BigDecimal

class FirebaseQueryLiveData<T>() : OnStoppedDetachedLiveData<T>() {

    private var query: Query? = null

    private inner class QueryListener : BackgroundValueEventListener() {

        /**
         * This must be set before the first snapshot arrives, and replaceQuery always sets it
         * first.
         */
        lateinit var snapshotHandler: (DataSnapshot) -> T?

        var valueCallback: ((T?) -> Unit)? = null

        private fun mapSnapshot(snapshot: DataSnapshot) = snapshotHandler(snapshot)

        private fun dispatchValue(newValue: T?) {
            // postValue works from any thread. The callback runs right away, usually before
            // observers see the posted value.
            postValue(newValue)
            valueCallback?.invoke(newValue)
        }

        override fun handleDataChange(dataSnapshot: DataSnapshot) {
            val newValue = mapSnapshot(dataSnapshot)

            // Unchanged values are skipped, null values are always dispatched
            if (newValue == value && newValue != null) return

            dispatchValue(newValue)
        }

        /**
         * Cancellation is ignored, so the last dispatched value stays.
         */
        override fun handleCancelled(databaseError: DatabaseError) {}
    }

    private val listener = QueryListener()

    constructor(startQuery: Query, snapshotHandler: (DataSnapshot) -> T?, value: ((T?) -> Unit)? = null) : this() {
        replaceQuery(startQuery, snapshotHandler, value)
    }

    @Synchronized
    fun replaceQuery(newQuery: Query, snapshotHandler: (DataSnapshot) -> T?, value: ((T?) -> Unit)?) {
        // When the LiveData is inactive, onInactive has already detached the listener, so there is
        // nothing to remove.
        if (hasActiveObservers()) {
            query?.removeEventListener(listener)
        }
        // The handler and callback are swapped before the listener is attached to the new query,
        // so its first snapshot uses them.
        listener.snapshotHandler = snapshotHandler
        listener.valueCallback = value

        query = newQuery
        if (hasActiveObservers()) {
            query?.addValueEventListener(listener)
        }
    }

    @Synchronized
    override fun onActive() {
        super.onActive()
        query?.addValueEventListener(listener)
    }

    @Synchronized
    override fun onInactive() {
        super.onInactive()
        query?.removeEventListener(listener)
    }

    companion object Factory {

        fun create(query: Query): FirebaseQueryLiveData<BigDecimal> {

            // Each snapshot is mapped with toBigDecimal, and no value callback is set.
            return FirebaseQueryLiveData(query, DataSnapshot::toBigDecimal)
        }
    }
}
