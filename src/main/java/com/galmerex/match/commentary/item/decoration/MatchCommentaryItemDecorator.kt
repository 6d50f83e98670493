/*
 * Binds one commentary entry's observable state to the views of a list row. Each LiveData field of
 * the held CommentaryItemState is paired with one Observer field. That observer writes the value
 * into the text, image, color or visibility of a view found by id in the bound view. refresh
 * subscribes all fourteen pairs with the given lifecycle owner. clear removes the same pairs and
 * blanks the texts, so clear has to run while the old item is still held.
 */
package com.galmerex.match.commentary.item.decoration

import timber.log.Timber
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.Time
import com.galmerex.matchCommentary.items.BaseCommentaryItem.CommentaryItemState
import com.galmerex.matchdetails.formatting.formatPeriodCommentaryTime
import com.galmerex.extensions.setTextColorRes
import com.galmerex.extensions.setVisibility

class MatchCommentaryItemDecorator(private val lifecycleOwner: LifecycleOwner, context: Context) :
    ScreenPresenter, BindingView by ViewHolder() {

    /**
     * clear and refresh act on whatever item is held when they are called, and setItem changes no
     * subscriptions by itself.
     */
    private var item: CommentaryItemState? = null

    fun setItem(item: CommentaryItemState?) {
        this.item = item
    }

    fun getItem() = item

    // Views are looked up lazily in the currently bound item view
    private val commentaryLayout by lazy { view?.findViewById<ConstraintLayout>(R.id.commentaryCL) }
    /**
     * Each lazy lookup runs once, on first access, and its result, null included, is reused for
     * the decorator's whole life.
     */
    private val contentText by lazy { view?.findViewById<TextView>(R.id.contentTV) }
    private val bigIcon by lazy { view?.findViewById<ImageView>(R.id.bigIconIV) }
    private val icon by lazy { view?.findViewById<ImageView>(R.id.iconIV) }
    private val timeText by lazy { view?.findViewById<TextView>(R.id.timeTV) }
    private val topTimeline by lazy { view?.findViewById<View>(R.id.topTimeline) }
    private val bottomTimeline by lazy { view?.findViewById<View>(R.id.bottomTimeline) }
    private val middleTimeline by lazy { view?.findViewById<View>(R.id.middleTimeline) }
    private val divider by lazy { view?.findViewById<View>(R.id.divider) }

    /**
     * Only the two texts are blanked; images, colors and visibilities keep their last values until
     * the next delivery.
     */
    private fun clearViews() {
        contentText?.text = ""
        timeText?.text = ""
    }

    override fun clear() {
        // The qualified super call picks ScreenPresenter's clear among the inherited
        // implementations.
        super<ScreenPresenter>.clear()
        clearViews()

        // Removal passes the same Observer instances that refresh registered, which is why they
        // are held as fields; a new lambda would not match, and the subscription would stay.
        item?.content?.removeObserver(contentObserver)
        item?.textColor?.removeObserver(timeTextObserver)
        item?.icon?.removeObserver(iconObserver)
        item?.iconResource?.removeObserver(bigIconObserver)
        item?.placeholderVisibility?.removeObserver(iconVisibleObserver)
        item?.time?.removeObserver(timeObserver)
        item?.periodVisibility?.removeObserver(timeVisibleObserver)
        item?.typeVisibility?.removeObserver(topTimelineObserver)
        item?.badgeVisibility?.removeObserver(bottomTimelineObserver)
        item?.iconVisibility?.removeObserver(dividerObserver)
        item?.varVisibility?.removeObserver(middleTimelineObserver)
        item?.background?.removeObserver(layoutBackgroundObserver)
        item?.tint?.removeObserver(contentColorObserver)
        item?.resultVisibility?.removeObserver(shouldShowObserver)
    }

    override fun refresh() {
        super<ScreenPresenter>.refresh()
        // LiveData.observe delivers the latest held value once the owner is at least started, so
        // the row fills from current state right after subscribing.
        item?.content?.observe(lifecycleOwner, contentObserver)
        item?.textColor?.observe(lifecycleOwner, timeTextObserver)
        item?.icon?.observe(lifecycleOwner, iconObserver)
        item?.iconResource?.observe(lifecycleOwner, bigIconObserver)
        item?.placeholderVisibility?.observe(lifecycleOwner, iconVisibleObserver)
        item?.time?.observe(lifecycleOwner, timeObserver)
        item?.periodVisibility?.observe(lifecycleOwner, timeVisibleObserver)
        item?.typeVisibility?.observe(lifecycleOwner, topTimelineObserver)
        item?.badgeVisibility?.observe(lifecycleOwner, bottomTimelineObserver)
        item?.iconVisibility?.observe(lifecycleOwner, dividerObserver)
        item?.varVisibility?.observe(lifecycleOwner, middleTimelineObserver)
        item?.background?.observe(lifecycleOwner, layoutBackgroundObserver)
        item?.tint?.observe(lifecycleOwner, contentColorObserver)
        item?.resultVisibility?.observe(lifecycleOwner, shouldShowObserver)
    }

    /**
     * A null value is skipped here and in most observers below, leaving the previous view content
     * in place.
     */
    private val contentObserver = Observer<String?> {
        it?.let { contentText?.text = it }
    }

    /**
     * Applies the color resource to timeText.
     */
    private val timeTextObserver = Observer<Int?> {
        it?.let { setTextColorRes(timeText, it) }
    }

    /**
     * bigIcon takes its image from iconResource, while its visibility follows resultVisibility in
     * shouldShowObserver.
     */
    private val bigIconObserver = Observer<Int?> {
        it?.let { bigIcon?.setImageResource(it) }
    }

    private val iconObserver = Observer<Int?> {
        it?.let { icon?.setImageResource(it) }
    }

    private val iconVisibleObserver = Observer<Boolean?> {
        icon?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    /**
     * timeText takes its text from time, its color from textColor and its visibility from
     * periodVisibility.
     */
    private val timeObserver = Observer<Time?> {
        it?.let { timeText?.text = it.formatPeriodCommentaryTime() }
    }

    private val timeVisibleObserver = Observer<Boolean?> {
        timeText?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    /**
     * The three timeline segments and the divider each follow a separate flag: typeVisibility,
     * varVisibility, badgeVisibility and iconVisibility, as paired in refresh.
     */
    private val topTimelineObserver = Observer<Boolean?> {
        topTimeline?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val bottomTimelineObserver = Observer<Boolean?> {
        bottomTimeline?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val dividerObserver = Observer<Boolean?> {
        divider?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val middleTimelineObserver = Observer<Boolean?> {
        middleTimeline?.setVisibility(it, View.INVISIBLE, View.INVISIBLE)
    }

    private val layoutBackgroundObserver = Observer<Int?> {
        // A null value becomes resource id 0, which Android's setBackgroundResource treats as
        // removing the background.
        commentaryLayout?.setBackgroundResource(it ?: 0)
    }

    private val contentColorObserver = Observer<Int?> {
        // Unlike the time color observer, this one passes null on to setTextColorRes instead of
        // skipping it.
        setTextColorRes(contentText, it)
    }

    /**
     * This observer is typed with a non-null Boolean, and it passes View.GONE where the other flag
     * observers pass View.INVISIBLE; each delivery first logs the current content and the flag.
     */
    private val shouldShowObserver = Observer<Boolean> {
        Timber.tag("MatchCommentaryItemDeco").d("commentary: ${item?.content?.value}")
        Timber.tag("MatchCommentaryItemDeco").d("shouldShow: $it")
        bigIcon?.setVisibility(it, View.GONE, View.GONE)
    }

}
