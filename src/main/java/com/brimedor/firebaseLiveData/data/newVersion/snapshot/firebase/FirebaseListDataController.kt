/*
 * Merges items from any number of Firebase queries into one filtered, sorted and limited bindable
 * list. Once load has run, each query registered with addQuery is passed to the SnapshotCache. Its
 * callbacks hop to the main thread, attach or detach an observer on each item's LiveData, and ask
 * for a rebuild. The reorganising flag merges rebuild requests, which then run later on a
 * one-thread scheduler. There, under the fair lock that clear2 also takes, the list is rebuilt
 * from the cache, diffed into the bindable list by ListData, and its empty state posted.
 */
package com.brimedor.firebaseLiveData.data.newVersion.snapshot.firebase

import timber.log.Timber
import android.os.Handler
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.lifecycle.Observer
import app.util.list.limit
import com.brimedor.firebaseLiveData.data.c.Filters
import com.brimedor.firebaseLiveData.data.item.Item
import com.brimedor.firebaseLiveData.data.item.ItemData
import com.brimedor.firebaseLiveData.data.list.update.ListData
import com.brimedor.firebaseLiveData.data.newVersion.MutableBindableList
import com.brimedor.firebaseLiveData.data.newVersion.controller.ListDataController
import com.brimedor.firebaseLiveData.data.newVersion.keyed.AmountListener
import com.brimedor.firebaseLiveData.data.newVersion.keyed.SnapshotCache
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.Query
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

open class FirebaseListDataController<T : Item<OD>, OD : ItemData> : ListDataController.SimpleListDataController<T>() {

    /**
     * While this is false, each single item addition asks for a rebuild. Once it is true, single
     * additions rely on the item's observer instead, which observeForever fires at once when the
     * LiveData already holds a value.
     */
    var isStarted = false
    /**
     * Set by load and not cleared by clear2. Once it is true, added queries are listened to at
     * once and configure rebuilds without the 500 ms wait.
     */
    private var active = false
    /**
     * Becomes true at the first non-empty build; until then, empty builds delay the empty-state
     * post.
     */
    private var loaded = false

    private val items = MutableBindableList<T>()
    private val organiser = SnapshotCache<T>()
    /**
     * Insertion-ordered, so load listens in registration order; adding the same query again
     * replaces its factory.
     */
    private val queries = linkedMapOf<Query, (DataSnapshot) -> T>()

    private val config = Config()

    private val lock: ReentrantLock = ReentrantLock(true) //Make sure calls are performed in order
    // Its thread ends after a second idle, so controllers no longer in use keep no thread alive.
    private var scheduler: ScheduledExecutorService = ScheduledThreadPoolExecutor(1).apply { setKeepAliveTime(1L, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) }
    private val mainHandler = Handler(Looper.getMainLooper())

    private val listData = ListData(getData())
    /**
     * Last list handed to listData. It is the old side of the next diff and the list that the
     * delayed empty-state post reads.
     */
    private var current = emptyList<T>()

    private val reorganising = AtomicBoolean(false)

    inner class Config {
        var filters: Set<(OD) -> Boolean> = setOf()
        var comparator: Comparator<OD>? = null
        var limit: Int? = null
    }

    /**
     * With no comparator set, every pair compares equal, and since sortedWith is stable, the
     * cache's own order is kept.
     */
    private val comparator = Comparator<Item<OD>> { a1, a2 ->
        config.comparator?.compare(a1.liveData().value, a2.liveData().value) ?: 0
    }

    private val observer = Observer<OD> {
        tryToReorganise()
    }

    private val organiserCallback = object : AmountListener<T> {

        override fun onItemsAdded(addedItems: Set<T>) {
            mainHandler.post {
                addedItems.forEach { item ->
                    item.liveData().observeForever(observer)
                }
                // An empty batch still forces a rebuild, so a query that returns nothing reaches
                // handleResult and its delayed empty state.
                if(!isStarted || addedItems.isEmpty()) tryToReorganise()
            }
        }

        override fun onItemAdded(addedItem: T) {
            mainHandler.post {
                addedItem.liveData().observeForever(observer)
                if(!isStarted) tryToReorganise()
            }
        }

        override fun onItemRemoved(removedItem: T) {
            mainHandler.post {
                removedItem.liveData().removeObserver(observer)
                tryToReorganise()
            }
        }
    }

    override fun getData(): MutableBindableList<T> {
        return items
    }

    /**
     * Runs under the same lock as reorganise, so a clear never lands mid-rebuild; filters, active
     * and loaded keep their values.
     */
    override fun clear2() {
        lock.withLock {
            Timber.tag("FirebaseOrganising").d("clear ${this::class.simpleName}")
            organiser.clear()
            queries.clear()
            config.comparator = null
            config.limit = null
            current = emptyList()
            getData().clear()
        }
    }

    override fun reset() {
        clear2()
    }

    override fun load() {
        active = true
        queries.forEach { (query, factory) ->
            organiser.listen(query, factory, organiserCallback)
        }
    }

    fun addQuery(newQuery: Query, itemFromSnapshotFactory: (DataSnapshot) -> T) {
        queries[newQuery] = itemFromSnapshotFactory
        if (active) {
            organiser.listen(newQuery, itemFromSnapshotFactory, organiserCallback)
        }
    }

    fun addQueryAndConfigure(newQuery: Query, itemFromSnapshotFactory: (DataSnapshot) -> T, configure: (Config) -> Unit) {
        if (queries[newQuery] == null) addQuery(newQuery, itemFromSnapshotFactory)
        this.configure(configure)
    }

    fun configure(configure: (Config) -> Unit) {
        configure(config)
        if (active) {
            tryToReorganise(0L)
        }
    }

    open fun buildItems(): List<T> {
        // Filters run on each item's current LiveData value, then the list is sorted and cut to
        // limit; a null limit is passed to limit unchanged.
        return organiser.itemSet
            .filter {
                Filters.matchesAll(config.filters, it.liveData().value)
            }
            .sortedWith(comparator)
            .limit(config.limit)
    }

    @WorkerThread
    private fun reorganise() {
        lock.withLock {
            // Cleared before building, so a change arriving during the build schedules one more
            // pass instead of being dropped.
            reorganising.set(false)
            val newList = buildItems() //This should be called off the main thread
            handleResult(newList)
            listData.update(current, newList) //Updates the UI
            current = newList
        }
    }

    private fun updateEmptyState(newList: List<T>) {
        getData().emptyState.postValue(newList.isEmpty())
        getData().hasItemsLiveData.postValue(newList.isNotEmpty())
    }

    //An empty list before anything was loaded only updates the empty state after a delay
    private fun handleResult(newList: List<T>) {
        // Example: the first build after load finds the cache empty, so no empty state is posted
        // yet and a check is set for a second later. The diff and current still update, and loaded
        // stays false until a non-empty build.
        if (newList.isEmpty() && !loaded) {
            scheduleRetry()
            return
        } else {
            loaded = true
            updateEmptyState(newList)
        }
    }

    private fun scheduleRetry() {
        // Reads current when the task runs, so items built during that second lead to a non-empty
        // state being posted.
        scheduler.schedule({ updateEmptyState(current) }, 1000L, TimeUnit.MILLISECONDS)
    }

    /**
     * The default 500 ms wait batches bursts: ten item changes inside that window set the flag
     * once and lead to a single reorganise.
     */
    private fun tryToReorganise(delay: Long = 500L) {
        //Only allow one reorganise to be scheduled at once.
        if (!reorganising.getAndSet(true)) { //If it hasn't set set true, (Does nothing if it has been set)
            val executor = scheduler
            executor.schedule(FunctionRunnable(::reorganise), delay, TimeUnit.MILLISECONDS)
        }
    }
}
