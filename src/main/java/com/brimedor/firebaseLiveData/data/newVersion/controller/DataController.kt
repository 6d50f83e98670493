/*
 * Lets a list view drive a ListDataController through start, onPositionChanged and clear or reset,
 * whatever way that list loads. create picks a private delegate by subtype. The simple delegate
 * forwards straight to its controller and ignores positions. The paged delegate keeps a page
 * counter and busy flags, checks them under a fair lock as positions arrive, and runs each page
 * load on its own worker thread.
 */
package com.brimedor.firebaseLiveData.data.newVersion.controller

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

sealed class DataController {

    abstract fun clear()

    open fun reset() {
        clear()
    }

    abstract fun onPositionChanged(position: Int)

    abstract fun start()

    private class SimpleDataDelegate(private val controller: ListDataController.SimpleListDataController<*>) : DataController() {

        override fun clear() {
            controller.clear2()
        }

        override fun reset() {
            controller.reset()
        }

        override fun onPositionChanged(position: Int) {
            //No Op
        }

        override fun start() {
            controller.load()
        }
    }

    private class PagedDataDelegate(private val listController: ListDataController.PagedListDataController<*>) : DataController(), ControllerListener {
        private var highestPosition: Int = 0

        /**
         * One worker thread, so page loads run one after another in the order they were queued.
         */
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()
        private val lock: ReentrantLock = ReentrantLock(true) //Make sure calls are performed in order

        /**
         * Starts at -1, meaning no page has been queued. It is incremented on the worker just
         * before loadPage, so the first page loaded is 0.
         */
        private val pageIndex: AtomicInteger = AtomicInteger(-1)
        private val loadCount: AtomicInteger = AtomicInteger(0)

        /**
         * Set when a load is queued and cleared on the worker after loadPage returns; while it is
         * set, further next-page requests are refused.
         */
        private val loadingNext: AtomicBoolean = AtomicBoolean(false)
        private val loadingPrevious: AtomicBoolean = AtomicBoolean(false)

        override fun clear() {
            listController.clear2()
        }

        //Load next page in a background thread. Need to lock or double loads could be fired before loadingNext is changed
        private fun loadNext() {
            loadingNext.set(true)
            executor.execute {
                listController.loadPage(pageIndex.incrementAndGet())
                loadingNext.set(false)
            }
        }

        private fun loadPrevious() {
            loadingPrevious.set(true)
            executor.execute {
                listController.loadPage(loadCount.decrementAndGet())
                loadingPrevious.set(false)
            }
        }

        private fun tryLoadNext(position: Int) {
            lock.withLock {
                if (shouldLoadNext(position)) {
                    loadNext()
                }
            }
        }

        private fun tryLoadPrevious(position: Int) {
            lock.withLock {
                if (listController.isEnabled && shouldLoadPrevious(position)) {
                    loadPrevious()
                }
            }
        }

        private fun restart() {
            // Marks backward loading busy while the counter is rewound to -1 and the first page is
            // queued. The flag is released as soon as the task is queued, not when it finishes.
            loadingPrevious.set(true)
            pageIndex.set(-1)
            loadNext()
            loadingPrevious.set(false)
        }

        private fun isPastLoadedPages(position: Int): Boolean {
            // True once position reaches the start of the second-to-last requested page: with
            // pageSize 20 and pageIndex 2, the threshold is (2 - 1) * 20 = 20, so row 20 or later
            // asks for page 3.
            return position >= (pageIndex.get() - 1) * listController.pageSize
        }

        private fun shouldLoadNext(position: Int): Boolean {
            return !loadingNext.get() && !listController.isLastPage() && isPastLoadedPages(position)
        }

        private fun shouldLoadPrevious(position: Int): Boolean {
            // Only rows inside the first pageSize positions count, e.g. rows 0 to 19 with pageSize
            // 20.
            return listController.isEnabled && !loadingPrevious.get() && !listController.isFirstPage() && position < listController.pageSize
        }

        override fun onPositionChanged(position: Int) {
            if (highestPosition < position) {
                highestPosition = position
            }
            tryLoadNext(position)
            tryLoadPrevious(position)

        }

        override fun start() {
            listController.setListener(this)
            restart()
        }
    }

    companion object {
        /**
         * Because ListDataController is sealed, this when covers its two abstract subtypes without
         * an else branch; a new subtype would need a branch here.
         */
        fun create(listDataController: ListDataController<*>): DataController {
            return when (listDataController) {
                is ListDataController.SimpleListDataController -> DataController.SimpleDataDelegate(listDataController)
                is ListDataController.PagedListDataController -> DataController.PagedDataDelegate(listDataController)
            }
        }
    }
}
