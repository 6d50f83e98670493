/*
 * Builds one ordered, bindable list from several page queries, each watched by its own
 * PageListener, which inserts, updates, moves and removes items by key at positions that pageIndex
 * computes for that page. A page counts as loaded when its page is empty, or when its last key,
 * read once through a limitToLast(1) value listener, is already in pageIndex or arrives later as a
 * child. The callback then gets the page index and the empty flag. With notifyChanges,
 * data.bulkAdding stays true from loadPage until that point. A fair lock serialises the listener
 * callbacks and clear.
 */
package com.brimedor.firebaseLiveData.data.newVersion.paged

import app.firebase.listener.BackgroundChildEventListener
import app.firebase.listener.BackgroundValueEventListener
import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.brimedor.firebaseLiveData.data.newVersion.ordering.KeyedOrderList
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.Query
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class PagedList<T>(
    private val itemFromSnapshotFactory: (DataSnapshot) -> T?,
    private val notifyChanges: Boolean
) : PageLoader<T> {
    override val data: MutableBindableList<T> = MutableBindableList()
    /**
     * Holds keys in the same order as data: every insert, removal and assignment on data uses the
     * position pageIndex returns, so the two stay aligned.
     */
    private val pageIndex = KeyedOrderList()
    private val pageListeners = ArrayList<PageListener>()
    private val pageQueries = ArrayList<Query>()
    private val lock = ReentrantLock(true)

    override fun loadPage(pageQuery: Query, index: Int, callback: ((Int, Boolean) -> Unit)?) {
        val listener = PageListener(pageQuery, index, callback)
        // Inserted at index, which must lie between 0 and the current size; pages already stored
        // at or after it shift up by one. This runs outside the lock.
        pageQueries.add(index, pageQuery)
        pageListeners.add(index, listener)
        if (notifyChanges) {
            data.bulkAdding = true
        }
        // The load listener was attached in the PageListener constructor, before this child
        // listener.
        pageQuery.addChildEventListener(listener)
    }

    /**
     * Detaches only the child listeners, because each load listener removes itself after its first
     * data change.
     */
    override fun clear() = lock.withLock {
        for ((index, pageQuery) in pageQueries.withIndex()) {
            pageQuery.removeEventListener(pageListeners[index])
        }
        pageQueries.clear()
        pageListeners.clear()
        pageIndex.clear()
        data.clear()
    }

    inner class PageListener(query: Query?, private val index: Int, private val callback: ((Int, Boolean) -> Unit)?) : BackgroundChildEventListener() {
        /**
         * Fetches only the page's final child under the query's ordering, which is enough to tell
         * when the load has finished.
         */
        private val query = query?.limitToLast(1)
        var matched = false
            private set
        private var lastKey: String? = null
        /**
         * Null until the load listener has run, and read as false before then.
         */
        var empty: Boolean? = null
            private set

        init {
            attachLoadListener()
        }

        private fun addFromSnapshot(snapshot: DataSnapshot, key: String, previousChildName: String?) {
            // When the factory returns null, nothing is inserted, so pageIndex and data both stay
            // unchanged.
            itemFromSnapshotFactory(snapshot)?.also { item ->
                insertItem(key, previousChildName, item)
            }
        }


        private fun insertItem(key: String, previousChildName: String?, item: T) {
            val position = pageIndex.insertAfter(key, previousChildName, index)
            data.add(position, item)
        }

        private fun updateItem(snapshot: DataSnapshot, key: String) {
            val position = pageIndex.locate(key, index)
            // A value of -1 means the key is not in this page, so the change is dropped.
            if (position > -1) {
                setItemAt(position, snapshot, key)
            }
        }

        private fun setItemAt(position: Int, snapshot: DataSnapshot, key: String) {
            // The key is written even when the factory rejects the snapshot; in that case data
            // keeps its old item.
            pageIndex[position] = key
            itemFromSnapshotFactory(snapshot)?.also {
                data[position] = it
            }
        }

        // The page counts as loaded once its last key has arrived; reported only once.
        private fun finishLoad(key: String?) {
            if (!matched) {
                // Before the load listener runs, lastKey is null, so no non-null key matches it
                // yet.
                matched = lastKey == key
                if (matched) {
                    if (notifyChanges) {
                        data.bulkAdding = false
                    }
                    callback?.invoke(index, empty ?: false)
                }
            }
        }

        // Reads the page's last key once, to tell when the page has been fully loaded.
        private fun attachLoadListener() {
            query?.addValueEventListener(object : BackgroundValueEventListener() {
                override fun handleCancelled(databaseError: DatabaseError) {}

                override fun handleDataChange(dataSnapshot: DataSnapshot) {
                    lock.withLock {
                        empty = !dataSnapshot.hasChildren()
                        lastKey = dataSnapshot.children.lastOrNull()?.key
                        // Example: if the last key is k9 and k9 is already in pageIndex, the load
                        // finishes here; if not, finishLoad finishes it when k9 arrives through
                        // handleChildAdded.
                        matched = (empty ?: false) || pageIndex.contains(lastKey)
                        if (matched) {
                            if (notifyChanges) {
                                data.bulkAdding = false
                            }
                            callback?.invoke(index, empty ?: false)
                        }
                        query?.removeEventListener(this)
                    }
                }
            })
        }

        private fun hasMoved(previousChildName: String?, key: String): Boolean {
            // True when the key's current position differs from the position derived from
            // previousChildName for this page.
            return pageIndex.locate(key, index) != pageIndex.indexFor(previousChildName, index)
        }

        override fun handleChildMoved(dataSnapshot: DataSnapshot, previousChildName: String?) {
            lock.withLock {
                dataSnapshot.key?.also { key ->
                    if (hasMoved(previousChildName, key)) {
                        // The same item object is reinserted rather than rebuilt from the
                        // snapshot; a key not in this page is ignored.
                        removeItemByKey(key)?.also { item ->
                            insertItem(key, previousChildName, item)
                        }
                    }
                }
            }
        }

        private fun removeItemByKey(key: String): T? {
            val position = pageIndex.removeItem(key, index)
            // A value of -1 means the key is not in this page; data is left untouched and null is
            // returned.
            return if (position > -1) data.removeAt(position) else null
        }

        override fun handleChildAdded(dataSnapshot: DataSnapshot, previousChildName: String?) {
            lock.withLock {
                dataSnapshot.key?.also { key ->
                    finishLoad(key)
                    addFromSnapshot(dataSnapshot, key, previousChildName)
                }
            }
        }

        override fun handleChildChanged(dataSnapshot: DataSnapshot, previousChildName: String?) {
            lock.withLock {
                dataSnapshot.key?.also { key ->
                    updateItem(dataSnapshot, key)
                }
            }
        }

        override fun handleCancelled(databaseError: DatabaseError) {}

        override fun handleChildRemoved(dataSnapshot: DataSnapshot) {
            lock.withLock {
                dataSnapshot.key?.also { key ->
                    removeItemByKey(key)
                }
            }
        }
    }
}
