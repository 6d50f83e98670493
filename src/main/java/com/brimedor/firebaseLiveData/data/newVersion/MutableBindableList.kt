/*
 * Wraps a MutableList so that changes are applied on the Android main thread and reported to a
 * ListChangeNotifier and two LiveData flags. Single-element adds are buffered into one contiguous
 * batch, which a background executor inserts after a 500 ms delay. Most other mutations first
 * flush that batch and then wait for both semaphore permits, so changes are applied one at a time.
 * subscribe ties the list to a lifecycle owner, and that owner's destroy event detaches the
 * notifier and clears the list.
 */
package com.brimedor.firebaseLiveData.data.newVersion

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.brimedor.firebaseLiveData.data.list.BindableList
import app.livedata.LiveValue
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier
import java.util.LinkedList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

open class MutableBindableList<T>(
        private val delegateList: MutableList<T> = LinkedList()
) : BindableList<T>, MutableList<T> by delegateList {

    // A single add holds one permit; every other change holds both until it has been applied.
    private val permits = Semaphore(2, true)

    // Elements added in quick succession are buffered here and inserted as one batch at bulkIndex.
    private val pending = LinkedList<T>()

    /**
     * List position where the buffered batch will be inserted; null while no batch is open.
     */
    private var bulkIndex: Int? = null
    // Its thread ends after a second idle, so lists no longer in use keep no thread alive.
    private var executor: ScheduledExecutorService = ScheduledThreadPoolExecutor(1).apply { setKeepAliveTime(1L, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set by subscribe and cleared by unsubscribe; isDestroyed reads its lifecycle state.
     */
    private var lifecycleOwner: LifecycleOwner? = null

    private var listChangeNotifier: ListChangeNotifier? = null
    /**
     * While true, the scheduled flush keeps postponing itself instead of inserting the batch.
     */
    var bulkAdding = false
    /**
     * Exposed as hasItemsLiveData: posted true after inserts and null after clear.
     */
    private val bulkState: MutableLiveData<Boolean> = LiveValue(false)

    /**
     * Posted after each change with whether the backing list is empty, and null after clear.
     */
    val emptyState = MutableLiveData<Boolean>()

    override val hasItemsLiveData: MutableLiveData<Boolean> get() = bulkState
    override val isEmptyLiveData: MutableLiveData<Boolean> get() = emptyState


    /**
     * The caller's permit is released at the end. An open batch keeps the second permit taken in
     * beginBulkAdd until flushBulk releases both.
     */
    override fun add(index: Int, element: T) {
        permits.acquire(1)
        val bulkIndex = bulkIndex
        if (bulkIndex == null) {
            beginBulkAdd(index, element)
        } else {
            if (isIndexInBulkRange(index)) {
                insertPending(index, element)
            } else {
                permits.release(1)
                flushPendingAdds()
                return add(index, element)
            }
        }
        permits.release(1)
    }

    override fun add(element: T): Boolean {
        // Appends after both the stored and the buffered elements. With 3 stored, 2 pending and
        // bulkIndex 3, the index is 5, which lies inside the batch range.
        add(size + pending.size, element)
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        awaitIdle()
        doActionAndRelease(
                action = { delegateList.addAll(index, elements) },
                notify = {
                    hasItemsLiveData.postValue(true)
                    emptyState.postValue(delegateList.isEmpty())
                    listChangeNotifier?.notifyItemRangeInserted(index, elements.size)
                }
        )
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return addAll(size + pending.size, elements)
    }

    /**
     * An empty list with nothing buffered takes no permits and sends no notifications.
     */
    override fun clear() {
        if (!isEmpty() || pending.isNotEmpty()) {
            awaitIdle()
            // Read before clearing so the notifier gets the removed range, including any batch
            // flushed by awaitIdle.
            val oldSize = size
            doActionAndRelease(
                    action = { delegateList.clear() },
                    notify = {
                        emptyState.postValue(null)
                        hasItemsLiveData.postValue(null)
                        listChangeNotifier?.notifyItemRangeRemoved(0, oldSize)
                    }
            )
        }
    }

    override fun remove(element: T): Boolean {
        awaitIdle()
        // Found before removal so the notifier gets the position the element had.
        val indexOf = indexOf(element)
        return if (indexOf >= 0) {
            doActionAndRelease(
                    action = { delegateList.remove(element) },
                    notify = {
                        emptyState.postValue(delegateList.isEmpty())
                        listChangeNotifier?.notifyItemRemoved(indexOf)
                    }
            )
            true
        } else false
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun unsubscribe() {
        lifecycleOwner = null
        listChangeNotifier = null
        // Runs on the executor thread, so clear's blocking awaitIdle does not hold up the destroy
        // callback. Since the notifier is already null, no removal events reach it.
        executor.schedule(ActionRunnable { clear() }, 0, TimeUnit.MILLISECONDS)
    }

    override fun removeAt(index: Int): T {
        awaitIdle()
        val removed = get(index)

        doActionAndRelease(
                action = { delegateList.removeAt(index) },
                notify = {
                    emptyState.postValue(delegateList.isEmpty())
                    listChangeNotifier?.notifyItemRemoved(index)
                }
        )

        return removed
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        awaitIdle()

        // Highest index first, so each notification leaves the lower indexes valid. For matches at
        // 1 and 3, it reports 3 and then 1.
        val removedIndices = delegateList.withIndex().filter { elements.contains(it.value) }.map { it.index }.asReversed()
        if (removedIndices.isEmpty()) {
            // Nothing changes, so the two permits taken by awaitIdle are returned directly.
            permits.release(2)
            return false
        }
        doActionAndRelease(
                action = { delegateList.removeAll(elements) },
                notify = {
                    emptyState.postValue(delegateList.isEmpty())
                    removedIndices.forEach { listChangeNotifier?.notifyItemRemoved(it) }
                }
        )
        return true
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        // Iterates a copy because each remove changes the backing list, and each removal is
        // notified on its own.
        delegateList.toList().forEach { if (!elements.contains(it)) remove(it) }

        return true
    }

    override fun set(index: Int, element: T): T {
        awaitIdle()

        val oldValue = get(index)

        doActionAndRelease(
                action = { delegateList[index] = element },
                notify = { listChangeNotifier?.notifyItemChanged(index, element) }
        )

        return oldValue

    }

    override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
        this.lifecycleOwner = lifecycleOwner
        // Registers this list as an observer so the owner's ON_DESTROY calls unsubscribe.
        lifecycleOwner.lifecycle.addObserver(this)
        this@MutableBindableList.listChangeNotifier = listChangeNotifier
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableBindableList<T> {
        awaitIdle()
        // toIndex is clamped to size. The new list wraps a view of this backing list but has its
        // own permits and executor.
        val subList = MutableBindableList(delegateList.subList(fromIndex, if (toIndex < size) toIndex else size))
        permits.release(2)
        return subList
    }


    protected fun flushPendingAdds() {
        permits.acquire(1)
        // The caller's permit is returned if no batch is waiting.
        if (hasPendingBulk()) flushBulk() else permits.release(1)
    }


    // Flushes the buffered adds, or tries again later while a bulk add is still running.
    private val flushTask = object : Runnable {
        override fun run() {
            // While bulkAdding is set, the flush is pushed back in 500 ms steps, so a long bulk
            // add stays in one batch.
            if (!bulkAdding) flushPendingAdds() else executor.schedule(this, 500, TimeUnit.MILLISECONDS)
        }
    }

    private fun insertPending(index: Int, element: T) {
        // The offset inside the buffer. For bulkIndex 3 and index 4, the element goes to pending
        // position 1.
        val pendingIndex = index - bulkIndex!!
        pending.add(pendingIndex, element)
    }

    /**
     * Accepts positions from bulkIndex to one past the last buffered element. For bulkIndex 3 with
     * 2 pending, indexes 3 to 5 pass.
     */
    private fun isIndexInBulkRange(index: Int) = index >= bulkIndex!! && index <= bulkIndex!! + pending.size

    private fun beginBulkAdd(index: Int, element: T) {
        permits.acquire(1)
        bulkIndex = index
        pending.add(element)
        executor.schedule(flushTask, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * No free permit means the open batch holds one and the current flusher holds the other.
     */
    private fun hasPendingBulk() = permits.availablePermits() == 0 && bulkIndex != null && pending.isNotEmpty()

    private fun flushBulk() {
        doActionAndRelease(
                action = { delegateList.addAll(bulkIndex!!, pending) },
                notify = {
                    hasItemsLiveData.postValue(true)
                    emptyState.postValue(delegateList.isEmpty())
                    listChangeNotifier?.notifyItemRangeInserted(bulkIndex!!, pending.size)
                },
                after = { clearBulkAdding() }
        )
    }

    private fun clearBulkAdding() {
        bulkIndex = null
        pending.clear()
    }

    // Applies the change on the main thread (directly once the owner is destroyed) and releases both permits.
    private fun doActionAndRelease(action: () -> Unit, notify: () -> Unit, after: (() -> Unit)? = null) {
        // On the main thread, or once the owner is destroyed, the change runs on the calling thread;
        // once the owner is destroyed, observers are no longer notified.
        if (!isDestroyed && Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post {
                action()
                if (!isDestroyed) notify()
                after?.invoke()
                // Permits are freed only after the change has run, so a thread waiting in
                // awaitIdle resumes once the main thread has applied it.
                permits.release(2)
            }
        } else {
            action()
            if (!isDestroyed) notify()
            after?.invoke()
            permits.release(2)
        }
    }

    /**
     * Flushing first makes any buffered batch apply before this change. acquire(2) then blocks
     * until that flush has run on the main thread.
     */
    private fun awaitIdle() {
        if (pending.isNotEmpty())
            flushPendingAdds()
        permits.acquire(2)
    }

    /**
     * False when no owner is set, including after unsubscribe.
     */
    private val isDestroyed get() = lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED


}
