/*
 * Binds one event row's views to an EventState's LiveData streams. `setItem` stores the state,
 * `refresh` subscribes one fixed observer per stream under the lifecycle owner, and `clear`
 * unsubscribes those same observers. So `clear` has to run while the old state is still stored,
 * before `setItem` replaces it. The child views are found in the bound view on first use and then
 * cached. Each observer writes one thing: the icon, the time text, the two names, the top padding,
 * the visibility of the time and second name, the dash and background, or the penalty score.
 */
package com.galmerex.matchdetails.events.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.Score
import com.galmerex.data.model.football.Time
import com.galmerex.matchsummary.eventbase.MatchEventViewModel
import com.galmerex.extensions.setVisibility

class EventViewDelegate(
        private val context: Context,
        private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView by ViewHolder() {
    /**
     * `clear` and `refresh` both act on whatever state is stored here.
     */
    private var item : MatchEventViewModel.EventState? = null

    private val iconView by lazy { view?.findViewById<ImageView>(R.id.eventIconIV) }
    private val playerNameView by lazy { view?.findViewById<TextView>(R.id.playerNameTV) }
    private val secondPlayerNameView by lazy { view?.findViewById<TextView>(R.id.secondPlayerNameTV) }
    private val timeView by lazy { view?.findViewById<TextView>(R.id.timeTV) }
    private val eventContainerView by lazy { view?.findViewById<ConstraintLayout>(R.id.eventContainerCL) }
    private val timeDashView by lazy { view?.findViewById<View>(R.id.timeDashView) }

    /**
     * A null icon leaves the previous image in place.
     */
    private val iconObserver = Observer<Int?> { newIcon -> newIcon?.let { iconView?.setImageResource(it) } }
    private val timeObserver = Observer<Time?> { newTime -> newTime?.let { timeView?.text = buildTimeText(it) } }
    private val playerNameObserver = Observer<CharSequence?> { text -> playerNameView?.text = text }
    private val secondPlayerNameObserver = Observer<CharSequence?> { text -> secondPlayerNameView?.text = text }
    /**
     * The value is a dimension resource id, converted to pixels and applied as the top padding
     * only; the other sides keep their current values. A null value leaves the padding alone.
     */
    private val paddingObserver = Observer<Int?> { newPadding ->
        newPadding?.let {
            view?.apply {
                val newTopPadding = resources.getDimensionPixelSize(newPadding)
                setPadding(paddingLeft, newTopPadding, paddingRight, paddingBottom)
            }
        }
    }
    /**
     * Driven by `isLive`. INVISIBLE is passed here where the second-name observer passes GONE.
     */
    private val timeVisibilityObserver = Observer<Boolean?> { newShown ->
        timeView?.setVisibility(newShown, View.INVISIBLE, View.INVISIBLE)
    }
    /**
     * The value is a colour resource id. The dash is shown only when no badge colour is given.
     */
    private val dashObserver = Observer<Int?> { newVisible ->
        timeDashView?.setVisibility(newVisible == null)
        // A null badge clears the background, so a recycled view does not keep the last colour.
        if (newVisible == null) eventContainerView?.background = null
        // A non-null id is resolved through the context and painted over the whole container.
        newVisible?.let {color -> eventContainerView?.setBackgroundColor(ContextCompat.getColor(context, color)) }
    }
    /**
     * The view is looked up on each emission instead of being cached. A null score clears the
     * text.
     */
    private val penaltyScoreObserver = Observer<Score?> { newScore ->
        view?.findViewById<TextView>(ViewIds.penaltyScoreTV)?.text = newScore?.let { format(it) }
    }

    /**
     * The running shootout score as "home-away"; a missing side counts as 0.
     */
    private fun format(score: Score): String = "${score.home ?: 0}-${score.away ?: 0}"
    /**
     * Visibility here follows `isTimeShown`, not the subtitle stream.
     */
    private val secondPlayerVisibilityObserver = Observer<Boolean?> { newShown ->
        secondPlayerNameView?.setVisibility(newShown, View.GONE, View.GONE)
    }

    /**
     * Runs the ScreenPresenter default first, then detaches every observer. The item stays stored,
     * so a later `refresh` can reattach them.
     */
    override fun clear() {
        super<ScreenPresenter>.clear()
        item?.icon?.removeObserver(iconObserver)
        item?.time?.removeObserver(timeObserver)
        item?.playerName?.removeObserver(playerNameObserver)
        item?.subtitle?.removeObserver(secondPlayerNameObserver)
        item?.resourceId?.removeObserver(paddingObserver)
        item?.isLive?.removeObserver(timeVisibilityObserver)
        item?.badgeId?.removeObserver(dashObserver)
        item?.score?.removeObserver(penaltyScoreObserver)
        item?.isTimeShown?.removeObserver(secondPlayerVisibilityObserver)
    }

    /**
     * LiveData ignores a second `observe` of the same observer with the same owner, so calling
     * `refresh` twice does not double the callbacks.
     */
    override fun refresh() {
        super<ScreenPresenter>.refresh()
        item?.icon?.observe(lifecycleOwner, iconObserver)
        item?.time?.observe(lifecycleOwner, timeObserver)
        item?.playerName?.observe(lifecycleOwner, playerNameObserver)
        item?.subtitle?.observe(lifecycleOwner, secondPlayerNameObserver)
        item?.resourceId?.observe(lifecycleOwner, paddingObserver)
        item?.isLive?.observe(lifecycleOwner, timeVisibilityObserver)
        item?.badgeId?.observe(lifecycleOwner, dashObserver)
        item?.score?.observe(lifecycleOwner, penaltyScoreObserver)
        item?.isTimeShown?.observe(lifecycleOwner, secondPlayerVisibilityObserver)
    }

    fun setItem(item: MatchEventViewModel.EventState) {
        this.item = item
    }

    /**
     * With added time only the added minutes are shown; otherwise the minute is shown one higher.
     * For example, minutes 44 with additional 0 passes 45 to format_minutes, while additional 2
     * passes 2 to format_additional_minutes.
     */
    private fun buildTimeText(time: Time): String = if (time.additionalMinutes != 0) context.getString(R.string.format_additional_minutes, time.additionalMinutes) else context.getString(R.string.format_minutes, time.minutes + 1)
}
