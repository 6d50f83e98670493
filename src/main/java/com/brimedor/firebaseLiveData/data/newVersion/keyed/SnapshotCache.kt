/*
 * Mirrors the children of Firebase queries into an in-memory map of items built by a
 * caller-supplied factory, and reports each addition and removal to an AmountListener. A fair lock
 * guards the maps during the listener's data callbacks and during clear, which detaches every
 * registered listener before emptying the maps. The stored snapshots let repeated events with an
 * unchanged value be ignored.
 */
package com.brimedor.firebaseLiveData.data.newVersion.keyed

import e.a.a.listener.CombinedEventListener
import e.a.a.listener.addCombinedEventListener
import e.a.a.listener.removeEventListener
import com.brimedor.firebaseLiveData.data.newVersion.database.cache.KeyedCache
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SnapshotCache<T> : KeyedCache {
    private val items = mutableMapOf<String, T>()
    private val snapshots = mutableMapOf<String, DataSnapshot>()
    private val listeners = mutableMapOf<Query, CombinedEventListener>()
    private val lock = ReentrantLock(true)

    private inner class ChildListener(
        private val factory: (DataSnapshot) -> T?,
        private val listener: AmountListener<T>
    ) : CombinedEventListener() {

        override fun onCancelled(databaseError: DatabaseError) {}

        override fun onChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {}

        // A key not stored yet counts as changed unless the new value is null; a stored key counts
        // as changed only when its value differs from the stored one.
        private fun hasChanged(snapshot: DataSnapshot): Boolean {
            val existing = snapshots[snapshot.key]
            return existing?.value != snapshot.value
        }

        private fun notifyAdded(snapshot: DataSnapshot) {
            putItem(snapshot)?.also { listener.onItemAdded(it) }
        }

        private fun removeItem(snapshot: DataSnapshot) {
            val key = snapshot.key ?: return
            snapshots.remove(key)
            items.remove(key)?.also { listener.onItemRemoved(it) }
        }

        // Returns null and stores nothing when the key is missing or the factory rejects the
        // snapshot, so items and snapshots only hold keys the factory accepted.
        private fun putItem(snapshot: DataSnapshot): T? {
            val key = snapshot.key ?: return null
            return factory(snapshot)?.also {
                items[key] = it
                snapshots[key] = snapshot
            }
        }

        override fun onInitialData(firstSnapshot: DataSnapshot) {
            lock.withLock {
                // Skips hasChanged and overwrites any stored entries; items that are equal to each
                // other collapse into one element of the reported set.
                val items = firstSnapshot.children.mapNotNull { putItem(it) }.toMutableSet()
                listener.onItemsAdded(items)
            }
        }

        override fun onChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            lock.withLock {
                if (hasChanged(dataSnapshot)) {
                    notifyAdded(dataSnapshot)
                }
            }
        }

        override fun onChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            lock.withLock {
                if (hasChanged(dataSnapshot)) {
                    // Removing first makes the listener see a removal and then an addition; if the
                    // factory now rejects the snapshot, the item stays removed.
                    removeItem(dataSnapshot)
                    notifyAdded(dataSnapshot)
                }
            }
        }

        override fun onChildRemoved(dataSnapshot: DataSnapshot) {
            lock.withLock {
                removeItem(dataSnapshot)
            }
        }
    }

    override fun clear() = lock.withLock {
        for ((query, listener) in listeners) {
            query.removeEventListener(listener)
        }
        listeners.clear()
        items.clear()
        snapshots.clear()
    }

    fun listen(
        query: Query,
        itemFromSnapshotFactory: (DataSnapshot) -> T,
        onAmountChangedListener: AmountListener<T>
    ) {
        val listener = ChildListener(itemFromSnapshotFactory, onAmountChangedListener)
        // Kept so that clear can detach this listener from its query later; registration runs
        // outside the lock.
        this.listeners[query] = listener
        query.addCombinedEventListener(listener)
    }

    /**
     * Returns a new set, so later callbacks do not alter a set already handed out.
     */
    val itemSet get() = items.values.toSet()
}
