/*
 * Binds one match event's observable state to a card's views. setItem stores the state, refresh
 * subscribes six observers to its fields with the lifecycle owner, and clear unsubscribes them,
 * empties the period label and drops the state. Each observer writes one field into a view found
 * through findViewById, which caches lookups per id in viewCache. Call clear before setItem with a
 * different state, because setItem does not detach observers from the previous one.
 */
package com.galmerex.match.event.card.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.Time
import com.galmerex.extensions.setVisibility
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.matchdetails.formatting.formatPeriodTime

class EventCardView(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

    override fun getView(): View? = container.view

    private val container = ViewHolder()
    override fun setView(view: View) {
        container.setView(view)
    }

    private var item: MatchEventViewModel.EventState? = null
    /**
     * Created lazily on the first lookup and keyed by view id.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private val titleObserver = Observer<Int?> {
        it?.let { (findViewById(ViewIds.titleTV) as TextView?)?.setText(it) }
    }

    private val timeObserver = Observer<Time?> {
        (findViewById(ViewIds.timeTV) as TextView?)?.text = it?.formatPeriodTime()
    }

    private val resultObserver = Observer<String?> {
        (findViewById(ViewIds.resultTV) as TextView?)?.text = it
    }

    /**
     * Expands or collapses the whole card by its height: true gives WRAP_CONTENT, while false or
     * null gives 0, hiding the card.
     */
    private val expandObserver = Observer<Boolean?> {
        view?.apply {
            layoutParams?.apply {
                height = if (it == true) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
            // Assigning the params back makes the view apply the changed height; editing the
            // object alone does not.
            layoutParams = layoutParams
        }
    }

    /**
     * A null resource id clears the label instead of calling getString.
     */
    private val periodLabelObserver = Observer<Int?> { resourceId ->
        (findViewById(ViewIds.periodLabelTV) as TextView?)?.text =
            resourceId?.let { context.getString(it) }
    }

    private val timeVisibilityObserver = Observer<Boolean> { canShowTime ->
        (findViewById(ViewIds.timeTV) as TextView?)?.let {
            it.setVisibility(canShowTime, View.GONE, View.GONE)
        }
    }

    private fun clearPeriodLabel() {
        val periodLabel = findViewById(ViewIds.periodLabelTV) as TextView
        periodLabel.text = ""
    }

    override fun clear() {
        super<ScreenPresenter>.clear()
        // Removes the same observer instances that refresh added; fields that are null were never
        // observed.
        item?.apply {
            title?.removeObserver(titleObserver)
            time?.removeObserver(timeObserver)
            scoreText?.removeObserver(resultObserver)
            isFirstHalf?.removeObserver(expandObserver)
            statusTextId?.removeObserver(periodLabelObserver)
            isLive?.removeObserver(timeVisibilityObserver)
        }
        clearPeriodLabel()
        item = null
    }

    override fun refresh() {
        super<ScreenPresenter>.refresh()
        item?.apply {
            title?.observe(lifecycleOwner, titleObserver)
            time?.observe(lifecycleOwner, timeObserver)
            scoreText?.observe(lifecycleOwner, resultObserver)
            isFirstHalf?.observe(lifecycleOwner, expandObserver)
            statusTextId?.observe(lifecycleOwner, periodLabelObserver)
            isLive?.observe(lifecycleOwner, timeVisibilityObserver)
        }
    }

    fun setItem(eventState: MatchEventViewModel.EventState?) {
        item = eventState
    }

    // Looks views up in the container once and caches them by id.
    fun findViewById(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry, whether never looked up or a failed lookup, triggers a fresh search, so
        // only found views stay cached.
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            // Without an attached view, nothing is searched or stored.
            val containerView = view ?: return null
            cachedView = containerView.findViewById(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
}
