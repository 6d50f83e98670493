/*
 * Shows or hides views on the statistics screen by observing whether the match has started, from
 * refresh until clear. The whistle icon and empty title get the negated flag, while the background
 * and divider get the flag itself, each passed with View.GONE. Views are looked up in
 * containerView and cached by id.
 */
package com.galmerex.di.repository.lifecycle

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.setVisibility
import com.galmerex.di.repository.MatchViewModel.MatchStatusSource as StatsAccessor
import com.galmerex.format.negate
import javax.inject.Inject

/**
 * A wrapper for managing a live data from a [StatsAccessor] to manage the visibility of related views.
 */
class StatsViewDecorator @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val statsAccessor: StatsAccessor)
    : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Created on the first lookup and emptied in clear, so views from an earlier container are not
     * reused.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val views
        get() = listOf(
                findViewCached(R.id.topBackground),
                findViewCached(R.id.bottomDivider))

    /**
     * Kept as one instance so clear removes exactly the observer that refresh added.
     */
    private val statsObserver = Observer<Boolean> { updateVisibility(it) }


    private fun updateVisibility(hasStarted: Boolean?) {
        (findViewCached(R.id.whistleIV) as ImageView?)?.setVisibility(hasStarted?.negate(), View.GONE)
        (findViewCached(R.id.emptyTitleTV) as TextView?)?.setVisibility(hasStarted?.negate(), View.GONE)
        views.setVisibility(hasStarted, View.GONE)
    }


    override fun clear() {
        super.clear()
        viewCache?.clear()
        statsAccessor.isMatchStarted.removeObserver(statsObserver)
    }

    override fun refresh() {
        super.refresh()
        statsAccessor.isMatchStarted.observe(lifecycleOwner, statsObserver)
    }

    /**
     * Looks up a view inside the container view, caching the result per id.
     */
    fun findViewCached(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        // A view that was not found is cached as null, so it looks the same as a missing entry and
        // is searched again on every call.
        if (view == null) {
            // Without a container nothing is cached, so a later call can still find the view once
            // the container exists.
            val container = containerView ?: return null
            view = container.findViewById(id)
            cache[id] = view
        }
        return view
    }
}
