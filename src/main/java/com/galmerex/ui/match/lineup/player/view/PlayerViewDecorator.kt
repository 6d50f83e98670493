/*
 * Shows one player and their event flags in a LineupPlayer view by observing a PlayerSource. The
 * holder sets the source, refresh starts observing it with the lifecycle owner, and clear stops
 * observing and drops it. Observer callbacks write to the LineupPlayer under ViewIds.playerLP in
 * the current view.
 */
package com.galmerex.ui.match.lineup.player.view

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.data.model.football.matchDetails.lineups.Player
import com.galmerex.di.playerevents.model.PlayerEventsConfig
import com.galmerex.di.playerevents.model.PlayerItem
import com.galmerex.ui.view.match.lineup.LineupPlayer

class PlayerViewDecorator(
    private val lifecycleOwner: LifecycleOwner
) : ScreenPresenter, BindingView {

    private val viewDelegate = ViewHolder()
    override fun getView(): View? = viewDelegate.view

    /**
     * Null until setSource runs and again after clear; while it is null, refresh and clear skip
     * all observer work.
     */
    private var source: PlayerItem.PlayerSource? = null

    fun setSource(playerSource: PlayerItem.PlayerSource?) {
        source = playerSource
    }

    override fun clear() {
        super.clear()
        // Observers are removed before the source is dropped, because once it is null nothing is
        // left to remove them from.
        source?.playerLiveData?.removeObserver(playerObserver)
        source?.eventsLiveData?.removeObserver(eventsObserver)
        source = null
    }

    /**
     * Calls the base refresh before observing. Observer instances are reused, so observing again with the
     * same owner does not add duplicates.
     */
    override fun refresh() {
        super.refresh()
        source?.playerLiveData?.observe(lifecycleOwner, playerObserver)
        source?.eventsLiveData?.observe(lifecycleOwner, eventsObserver)
    }

    override fun setView(view: View) {
        viewDelegate.setView(view)
    }

    override fun attachView(view: View) {
        super.attachView(view)
    }

    override fun onStart() {
        super.onStart()
    }

    // *** Observers ***
    private val playerObserver = Observer<Player?> {
        // The view is looked up on each change, so an update is skipped while no view is set or no
        // matching child exists.
        view?.findViewById<LineupPlayer>(ViewIds.playerLP)?.run {
            player = it
        }
    }

    private val eventsObserver = Observer<PlayerEventsConfig?> {
        // A null config is passed on to playerEventsConfig as is.
        view?.findViewById<LineupPlayer>(ViewIds.playerLP)?.run {
            playerEventsConfig = it
        }
    }
}
