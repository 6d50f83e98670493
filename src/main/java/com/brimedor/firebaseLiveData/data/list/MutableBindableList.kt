/*
 * Wraps a mutable list so that its changes run on the main thread and are reported to a
 * ListChangeNotifier, with inserts at adjacent positions batched together. Those inserts collect
 * in a pending batch, and a one-thread scheduler flushes the batch after a delay as a single range
 * insert. A fair two-permit semaphore sets the order: an open batch keeps one permit, and the
 * other mutations first flush the batch, then take both permits and return them only after their
 * change has run. subscribe attaches the notifier and a lifecycle observer, and on destroy the
 * list detaches and clears itself.
 */
package com.brimedor.firebaseLiveData.data.list

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import java.util.LinkedList
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

open class MutableBindableList<T>(
	private val delegateList: MutableList<T> = LinkedList()
) : MutableList<T>, BindableList<T> {
	private var lifecycleOwner: LifecycleOwner? = null
	private var listChangeNotifier: ListChangeNotifier? = null
	/**
	 * Delegate index where the pending batch will be inserted; null while no batch is open.
	 */
	private var bulkIndex: Int? = null
	/**
	 * Created on first use holding false; each applied insert posts true to it.
	 */
	private val emptyLiveDataLazy = lazy(EmptyLiveDataFactory)
	private val emptyLiveData get() = emptyLiveDataLazy.value
	private val emptyStateLiveData = MutableLiveData<Boolean>()
	/**
	 * Single inserts and flush checks take one permit and whole-list operations take both; an open
	 * batch keeps one until it is flushed, so whole-list operations wait for it.
	 */
	private val bulkPermits = Semaphore(SEMAPHORE_PERMITS_WHOLE_LIST, true)
	private val pendingElements = LinkedList<T>()
	// Its thread ends after a second idle, so lists no longer in use keep no thread alive.
	private val scheduler: ScheduledExecutorService = ScheduledThreadPoolExecutor(1).apply { setKeepAliveTime(1L, TimeUnit.SECONDS); allowCoreThreadTimeOut(true) }
	private val mainHandler = Handler(Looper.getMainLooper())

	/**
	 * Runs on the scheduler thread; while isReadyToFlush returns false it checks again after each
	 * DELAY_MILLIS_CHECK_SCHEDULED_ADD instead of flushing.
	 */
	private val flushTask = object : Runnable {
		override fun run() {
			if (isReadyToFlush()) {
				tryFlush()
			}
			else {
				scheduler.schedule(this, DELAY_MILLIS_CHECK_SCHEDULED_ADD, TimeUnit.MILLISECONDS)
			}
		}
	}

	/**
	 * Counts only applied elements; elements in the pending batch are not included until they are
	 * flushed.
	 */
	final override val size: Int get() = getDelegateSize()
	override fun contains(element: T) = delegateList.contains(element)
	override fun containsAll(elements: Collection<T>) = delegateList.containsAll(elements)
	override fun get(index: Int) = delegateList[index]
	override fun indexOf(element: T) = delegateList.indexOf(element)
	override fun isEmpty() = delegateList.isEmpty()
	override fun iterator() = delegateList.iterator()
	override fun lastIndexOf(element: T) = delegateList.lastIndexOf(element)
	override fun listIterator() = delegateList.listIterator()
	override fun listIterator(index: Int) = delegateList.listIterator(index)

	final override val hasItemsLiveData get() = emptyLiveData
	final override val isEmptyLiveData: MutableLiveData<Boolean> get() = emptyStateLiveData

	/**
	 * The element is read while both permits are held, so earlier changes have already landed; the
	 * removal itself is posted.
	 */
	override fun removeAt(index: Int): T {
		flushAndAcquire()
		val element = get(index)
		doActionAndRelease({ delegateList.removeAt(index) }, { listChangeNotifier?.notifyItemRemoved(index) })
		return element
	}

	override fun subList(fromIndex: Int, toIndex: Int): MutableBindableList<T> {
		flushAndAcquire()
		// toIndex is clamped to size; the result wraps a view of the delegate and has no notifier,
		// so changes made through it notify nothing.
		val subList = MutableBindableList(delegateList.subList(fromIndex, if (toIndex < size) toIndex else size))
		bulkPermits.release(SEMAPHORE_PERMITS_WHOLE_LIST)
		return subList
	}

	override fun add(element: T): Boolean {
		// Appends after pending elements as well: with size 4 and one pending element the index is
		// 5, which lands at the end of the batch started at 4.
		add(size + pendingElements.size, element)
		return true
	}

	override fun addAll(elements: Collection<T>) = addAll(size + pendingElements.size, elements)

	override fun clear() {
		if (!isEmpty() || pendingElements.isNotEmpty()) {
			flushAndAcquire()
			// Read after the flush has been applied, so flushed batch elements are included in the
			// removed range.
			val count = size
			doActionAndRelease({ delegateList.clear() }, { listChangeNotifier?.notifyItemRangeRemoved(0, count) })
		}
	}

	override fun subscribe(lifecycleOwner: LifecycleOwner, listChangeNotifier: ListChangeNotifier) {
		this.lifecycleOwner = lifecycleOwner
		lifecycleOwner.lifecycle.addObserver(this)
		this.listChangeNotifier = listChangeNotifier
	}

	override fun removeAll(elements: Collection<T>): Boolean {
		flushAndAcquire()
		// Indices are read before posting, highest first, so each notification stays valid.
		val removedIndices = delegateList.withIndex().filter { elements.contains(it.value) }.map { it.index }.asReversed()
		doActionAndRelease({ delegateList.removeAll(elements) }, { for (i in removedIndices) listChangeNotifier?.notifyItemRemoved(i) })
		return removedIndices.isNotEmpty()
	}

	override fun retainAll(elements: Collection<T>): Boolean {
		// Iterates a copy because remove changes the delegate; each element is removed and
		// notified on its own, and the result is true even when nothing was removed.
		for (element in delegateList.toList()) if (!elements.contains(element)) remove(element)
		return true
	}

	override fun set(index: Int, element: T): T {
		flushAndAcquire()
		val currentElement = get(index)
		doActionAndRelease({ delegateList.set(index, element) }, { listChangeNotifier?.notifyItemChanged(index, element) })
		return currentElement
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	override fun unsubscribe() {
		lifecycleOwner = null
		listChangeNotifier = null
		// Scheduled so that the blocking permit wait inside clear does not run on the calling
		// thread; the notifier is already null, so nothing is notified.
		scheduler.schedule(Function0Runnable { clear() }, 0L, TimeUnit.MILLISECONDS)
	}

	protected fun tryFlush() {
		bulkPermits.acquire(SEMAPHORE_PERMITS_PART)
		// Zero available permits with a batch open means the batch holds one and this call holds
		// the other; flushBulk returns both after the insert, otherwise only this call's permit
		// goes back.
		if (hasPendingBulk()) flushBulk() else bulkPermits.release(SEMAPHORE_PERMITS_PART)
	}

	private fun hasPendingBulk() = bulkPermits.availablePermits() == 0 && bulkIndex != null && pendingElements.isNotEmpty()

	/**
	 * Subclasses can return false to postpone a flush, and flushTask keeps checking.
	 */
	protected open fun isReadyToFlush() = true

	private fun isLifecycleDestroyed(): Boolean {
		// False when there is no owner, so changes made after unsubscribe are still posted to the
		// main thread.
		return lifecycleOwner?.lifecycle?.currentState == Lifecycle.State.DESTROYED
	}

	override fun remove(element: T): Boolean {
		flushAndAcquire()
		val indexOf = delegateList.indexOf(element)
		return if (indexOf >= 0) {
			doActionAndRelease({ delegateList.remove(element) }, { listChangeNotifier?.notifyItemRemoved(indexOf) })
			true
		} else false
	}

	override fun add(index: Int, element: T) {
		// Example: a batch at 3 holding 2 elements accepts indices 3 to 5; index 7 flushes it and
		// retries, which starts a new batch at 7.
		bulkPermits.acquire(SEMAPHORE_PERMITS_PART)
		when {
			bulkIndex == null -> startBulkAdd(index, element)
			isInBulkRange(index) -> insertIntoBulk(index, element)
			else -> {
				bulkPermits.release(SEMAPHORE_PERMITS_PART)
				tryFlush()
				add(index, element)
				return
			}
		}
		bulkPermits.release(SEMAPHORE_PERMITS_PART)
	}

	private fun startBulkAdd(index: Int, element: T) {
		// Held until the pending bulk is flushed
		bulkPermits.acquire(SEMAPHORE_PERMITS_PART)
		bulkIndex = index
		pendingElements += element
		scheduler.schedule(flushTask, DELAY_MILLIS_CHECK_SCHEDULED_ADD, TimeUnit.MILLISECONDS)
	}

	private fun isInBulkRange(index: Int) = index in bulkIndex!!..(bulkIndex!! + pendingElements.size)

	private fun flushAndAcquire() {
		if (pendingElements.isNotEmpty()) tryFlush()
		// Blocks until no other operation or open batch holds a permit, then keeps both until
		// doActionAndRelease returns them.
		bulkPermits.acquire(SEMAPHORE_PERMITS_WHOLE_LIST)
	}

	private fun flushBulk() {
		// Runs on the main thread; the batch is cleared before the permits are released, so the
		// next add opens a new batch.
		doActionAndRelease(
			{ delegateList.addAll(bulkIndex!!, pendingElements) },
			{
				hasItemsLiveData.postValue(true)
				listChangeNotifier?.notifyItemRangeInserted(bulkIndex!!, pendingElements.size)
			},
			{ clearBulkAdding() })
	}

	private fun clearBulkAdding() {
		bulkIndex = null
		pendingElements.clear()
	}

	private fun doActionAndRelease(action: () -> Unit, notifyChange: () -> Unit, after: (() -> Unit)? = null) {
		// While the owner is alive, the delegate is changed only on the main thread; once it is
		// destroyed, the action runs inline without notification.
		if (!isLifecycleDestroyed()) mainHandler.post {
			action()
			if (!isLifecycleDestroyed()) notifyChange()
			after?.invoke()
			// Released last, after the change, so a waiting operation sees the updated delegate.
			bulkPermits.release(SEMAPHORE_PERMITS_WHOLE_LIST)
		}
		else {
			action()
			after?.invoke()
			bulkPermits.release(SEMAPHORE_PERMITS_WHOLE_LIST)
		}
	}

	private fun insertIntoBulk(index: Int, element: T) {
		// Offset within the batch: index 5 in a batch at 3 goes to pending position 2.
		pendingElements.add(index - bulkIndex!!, element)
	}

	override fun addAll(index: Int, elements: Collection<T>): Boolean {
		flushAndAcquire()
		doActionAndRelease(
			{ delegateList.addAll(index, elements) },
			{
				hasItemsLiveData.postValue(true)
				listChangeNotifier?.notifyItemRangeInserted(index, elements.size)
			})
		return true
	}

	/**
	 * Open so that subclasses can change what size reports.
	 */
	open fun getDelegateSize() = delegateList.size

	companion object {
		/**
		 * Delay before a new batch is first checked, and between later readiness checks.
		 */
		private const val DELAY_MILLIS_CHECK_SCHEDULED_ADD = 500L
		private const val SEMAPHORE_PERMITS_PART = 1
		private const val SEMAPHORE_PERMITS_WHOLE_LIST = SEMAPHORE_PERMITS_PART * 2
	}
}
