/*
 * Binds the match details state to text views: for each item on the accessor there is a text value
 * and, for officials, a boolean that controls visibility. refresh first calls the base refresh and
 * then registers LiveData observers, each tied to lifecycleOwner. Every observer finds its target
 * through findCachedView, which checks an id-to-view map and falls back to findViewById under the
 * holder's view. If the observers fire before a view is available, their lookups return null and
 * the update is skipped.
 */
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
     * Created on the first lookup and written only by findCachedView. A missing view is never
     * stored here.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each Observer writes the latest emitted value straight into its text view while
     * lifecycleOwner is active.
     */
    private fun bindMatchInfo() {
        accessor.storyHeader.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.titleTV)?.text = (it) })
        accessor.storyContent.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.contentTV)?.text = it })
        accessor.venue.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.stadiumTV)?.text = it })
    }

    private fun bindFourthOfficial() {
        accessor.fourthOfficial.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.fourOfficialTV)?.text = (it) })
        // Each official's row shows only once that official is known, and is gone otherwise.
        accessor.hasFourthOfficial.observe(lifecycleOwner, Observer { hasFourthOfficial ->
            findCachedView<TextView>(ViewIds.fourOfficialTV)?.setVisibility(hasFourthOfficial, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.fourOfficialLabelTV)?.setVisibility(hasFourthOfficial, View.GONE, View.GONE)
        })
    }

    private fun bindReferee() {
        accessor.referee.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.refereeTV)?.text = it })
        // One boolean drives both the name and its label, so the two always share a visibility.
        // The text observer above runs on its own, so text may be set while the row is hidden.
        accessor.hasReferee.observe(lifecycleOwner, Observer { hasReferee ->
            findCachedView<TextView>(ViewIds.refereeTV)?.setVisibility(hasReferee, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.refereeLabelTV)?.setVisibility(hasReferee, View.GONE, View.GONE)
        })
    }

    private fun bindAssistantReferees() {
        accessor.assistantReferee1.observe(lifecycleOwner, Observer {
            findCachedView<TextView>(ViewIds.assistantReferee1TV)?.text = (it)
        })
        // The two assistants use separate LiveData pairs and separate view ids, so each row is
        // shown or hidden on its own.
        accessor.hasAssistantReferee1.observe(lifecycleOwner, Observer { hasAssistantReferee1 ->
            findCachedView<TextView>(ViewIds.assistantReferee1TV)?.setVisibility(hasAssistantReferee1, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantRefereeLabel1TV)?.setVisibility(hasAssistantReferee1, View.GONE, View.GONE)
        })
        accessor.assistantReferee2.observe(lifecycleOwner, Observer {
            findCachedView<TextView>(ViewIds.assistantReferee2TV)?.text = (it)
        })
        accessor.hasAssistantReferee2.observe(lifecycleOwner, Observer { hasAssistantReferee2 ->
            findCachedView<TextView>(ViewIds.assistantReferee2TV)?.setVisibility(hasAssistantReferee2, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantRefereeLabel2TV)?.setVisibility(hasAssistantReferee2, View.GONE, View.GONE)
        })
    }

    private fun bindVar() {
        accessor.varOfficial.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.varTV)?.text = it })
        // The VAR official and the VAR assistant follow the same pattern: a text value plus a
        // toggle for the value and its label.
        accessor.hasVarOfficial.observe(lifecycleOwner, Observer { hasVarOfficial ->
            findCachedView<TextView>(ViewIds.varTV)?.setVisibility(hasVarOfficial, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.varLabelTV)?.setVisibility(hasVarOfficial, View.GONE, View.GONE)
        })
        accessor.varAssistant.observe(lifecycleOwner, Observer { findCachedView<TextView>(ViewIds.assistantVarTV)?.text = it })
        accessor.hasVarAssistant.observe(lifecycleOwner, Observer { hasVarAssistant ->
            findCachedView<TextView>(ViewIds.assistantVarTV)?.setVisibility(hasVarAssistant, View.GONE, View.GONE)
            findCachedView<TextView>(ViewIds.assistantVarLabelTV)?.setVisibility(hasVarAssistant, View.GONE, View.GONE)
        })
    }

    override fun clear() {
        // Only delegates to the base; the observers added in refresh stay bound to lifecycleOwner
        // after this returns.
        super.clear()
    }

    override fun refresh() {
        // The base refresh runs before the bind calls. Each call to refresh registers another set
        // of observers on the same LiveData.
        super.refresh()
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
        // Makes the map on first use, so a lookup never runs against a null cache.
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        // A cache hit returns at once. On a miss the view is searched, and only a non-null result
        // is stored, so an id that is not in the layout is searched again on every call. A null
        // view returns null without touching the cache.
        return (cache[id] ?: this.view?.findViewById<View>(id)?.also { view ->
            cache[id] = view
        }) as T?
    }
}
