package com.galmerex.matchcentre.decorator

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.match.data.MatchDetailsViewModel.MatchDetailsState as MatchDetailsStateAccessor
import com.galmerex.extensions.setVisibility
import java.util.HashMap
import javax.inject.Inject

/**
 * Decorates Match Details screen, binding the info to relevant views
 */
class MatchCentreViewDecorator @Inject constructor(private val lifecycleOwner: LifecycleOwner,
                                                   private val accessor: MatchDetailsStateAccessor)
    : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * Lazily created on the first lookup and keyed by view id; a found view is kept for the life
     * of this decorator, while a miss is not stored and is looked up again next time.
     */
    private var viewCache: HashMap<Int, View?>? = null

    private fun bindMatchInfo() {
        // Each binder is called again on every refresh and adds a new observer, so after several
        // refreshes the same value is written to the view more than once.
        accessor.statusText.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.titleTV)?.text = (it) })
        accessor.title.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.contentTV)?.text = it })
        accessor.score.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.stadiumTV)?.text = it })
    }

    private fun bindFourthOfficial() {
        accessor.awayTeamName.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.fourOfficialTV)?.text = (it) })
        // Each official's row shows only once that official is known, and is gone otherwise.
        accessor.isFinished.observe(lifecycleOwner, Observer { isFinished ->
            findCachedView<TextView>(ViewIds.fourOfficialTV)?.setVisibility(isFinished, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.fourOfficialLabelTV)?.setVisibility(isFinished, View.GONE, View.GONE)
        })
    }

    private fun bindReferee() {
        accessor.competition.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.refereeTV)?.text = it })
        accessor.isCancelled.observe(lifecycleOwner, Observer { isCancelled ->
            findCachedView<TextView>(ViewIds.refereeTV)?.setVisibility(isCancelled, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.refereeLabelTV)?.setVisibility(isCancelled, View.GONE, View.GONE)
        })
    }

    private fun bindAssistantReferees() {
        accessor.venueName.observe(lifecycleOwner, Observer {
            findCachedView<TextView>(ViewIds.assistantReferee1TV)?.text = (it)
        })
        accessor.isExtraTime.observe(lifecycleOwner, Observer { isExtraTime ->
            findCachedView<TextView>(ViewIds.assistantReferee1TV)?.setVisibility(isExtraTime, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantRefereeLabel1TV)?.setVisibility(isExtraTime, View.GONE, View.GONE)
        })
        accessor.homeTeamName.observe(lifecycleOwner, Observer {
            findCachedView<TextView>(ViewIds.assistantReferee2TV)?.text = (it)
        })
        accessor.isHalfTime.observe(lifecycleOwner, Observer { isHalfTime ->
            findCachedView<TextView>(ViewIds.assistantReferee2TV)?.setVisibility(isHalfTime, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantRefereeLabel2TV)?.setVisibility(isHalfTime, View.GONE, View.GONE)
        })
    }

    private fun bindVar() {
        accessor.kickOff.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.varTV)?.text = it })
        accessor.isPostponed.observe(lifecycleOwner, Observer { isPostponed ->
            findCachedView<TextView>(ViewIds.varTV)?.setVisibility(isPostponed, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.varLabelTV)?.setVisibility(isPostponed, View.GONE, View.GONE)
        })
        accessor.stadium.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.assistantVarTV)?.text = it })
        accessor.isLive.observe(lifecycleOwner, Observer { isLive ->
            findCachedView<TextView>(ViewIds.assistantVarTV)?.setVisibility(isLive, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantVarLabelTV)?.setVisibility(isLive, View.GONE, View.GONE)
        })
    }

    override fun clear() {
        super.clear()
    }

    override fun refresh() {
        // Runs before the binders so the base refresh is done before any observer is attached.
        super.refresh()
        // Observers deliver the current value when the owner is at least started, so a view that
        // is not found yet is skipped and filled on the next emission.
        bindMatchInfo()
        bindReferee()
        bindAssistantReferees()
        bindFourthOfficial()
        bindVar()
    }

    /**
     * Find the view in the cache else lookup and cache before returning
     */
    fun <T : View?> findCachedView(id: Int): T? {
        // The cache is created here rather than at construction, so a decorator that never looks
        // up a view never allocates one.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // Only non-null lookups are cached, so a view that shows up after a later inflation is
        // still found; the cast is unchecked, so asking for the wrong type fails where the result
        // is used.
        return (cache[id] ?: this.view?.findViewById<View>(id)?.also { view ->
            cache[id] = view
        }) as T?
    }
}
