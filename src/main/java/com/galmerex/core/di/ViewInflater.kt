package com.galmerex.core.di

import timber.log.Timber
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.galmerex.R
import com.galmerex.extensions.addAsynchronously
import javax.inject.Inject

/**
 * Helper for processing inflation requests in async.
 * Skips requests for a layout that is already queued for the same view and queues the rest.
 */
class ViewInflater @Inject constructor(context: Context) {

    /**
     * Context resources.
     */
    private val resources: Resources = context.resources

    /**
     * One or more inflation requests in queue.
     */
    private val queue: MutableList<Element> = mutableListOf()

    /**
     * Flag for in progress inflation.
     */
    private var inflating = false

    /**
     * Main platform handler.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Platform friendly inflater.
     */
    private val asyncInflater = AsyncLayoutInflater(context.applicationContext)

    /**
     * Submits a request for async inflation.
     */
    private fun enqueue(view: View, @LayoutRes layoutResId: Int, onInflated: (View) -> Unit) {
        // Deduplicates only against requests still waiting; a layout already taken off the queue
        // for inflation can be queued again.
        if (queue.firstOrNull { it.layoutResId == layoutResId && it.view == view } == null) {
            queue.add(Element(view, layoutResId, onInflated))
        }
        // Only one chain of inflations runs at a time; a finished inflation calls startNext, which
        // drains the rest of the queue.
        if (!inflating) {
            startNext()
        }
    }

    /**
     * Attempt to process next request.
     */
    private fun startNext() {
        // Set before the empty check so that a nested enqueue during this call does not start a
        // second chain.
        inflating = true
        val nextRequest = queue.firstOrNull()
        if (nextRequest == null) {
            inflating = false
        } else {
            // Removed before the delay, so a request for the same layout arriving during the 200
            // ms wait is queued again.
            queue.removeAt(0)
            val run = object : Runnable {
                override fun run() {
                    Timber.tag("MatchDetailsInflater")
                            .d("Resource : ${resources.getResourceEntryName(nextRequest.layoutResId)} to inflate")
                    asyncInflater.addAsynchronously(nextRequest.view, nextRequest.layoutResId, { view ->
                        Timber.tag("MatchDetailsInflater")
                                .d("Resource : ${resources.getResourceEntryName(nextRequest.layoutResId)} inflated")
                        nextRequest.onInflated(view)
                        // Runs after the callback, so a request queued from inside onInflated is
                        // processed in this same chain.
                        startNext()
                    })
                }
            }
            // Each request waits 200 ms on the main thread before inflation starts, so n queued
            // layouts take at least n × 200 ms.
            handler.postDelayed(run, 200L)
        }
    }

    /**
     * Inflates the match centre layout right away and queues the given layout for async inflation into it.
     */
    fun inflate(inflater: LayoutInflater, group: ViewGroup?, @LayoutRes layoutResId: Int, onInflated: (View) -> Unit): View {
        val now = System.currentTimeMillis()
        // The layout argument is not inflated here; only the match centre layout is inflated now,
        // and the argument goes to the async queue.
        val inflatedView = inflater.inflate(R.layout.match_centre_fragment, group, false)
        val inflationTime = System.currentTimeMillis() - now
        Timber.tag("MatchDetailsInflater")
                .d("Inflation time: ${inflationTime}ms for ${group?.resources?.getResourceEntryName(layoutResId)}")
        enqueue(inflatedView, layoutResId, onInflated)
        return inflatedView
    }
}
