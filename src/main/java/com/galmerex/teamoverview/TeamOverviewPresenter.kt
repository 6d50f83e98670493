/*
 * Binds the LiveData of a TeamState view model to one team row of a league table: ranking values,
 * name, logo, share prices, previous matches, and the visibility and enabled state of parts of the
 * row. The view is handed in through setView, kept in a ViewHolder and read back through getView,
 * so the observers only work once a view has been set. refresh attaches each observer to the
 * lifecycle owner, and clear detaches them all, drops the view model and blanks the row via
 * resetViews. onStart blanks the row as well.
 */
package com.galmerex.teamoverview

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.data.model.ImageUrl
import com.galmerex.data.model.football.league.TableTeamRanking
import com.galmerex.data.model.trading.TeamShare
import com.galmerex.extensions.setVisibility
import com.galmerex.football.table.team.TeamViewModel.TeamState
import com.galmerex.helpers.showImage
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.ui.view.previousMatches.PreviousMatchItem
import com.galmerex.ui.view.previousMatches.PreviousMatchesView
import com.galmerex.ui.view.trading.PriceChangeView
import com.galmerex.ui.view.trading.TransactionButton
import com.galmerex.ui.view.trading.ValueView

class TeamOverviewPresenter(
        private val lifecycleOwner: LifecycleOwner,
        private val context: Context
) : ScreenPresenter, BindingView {

    private val viewBinding = ViewHolder()
    /**
     * The non-null assertion throws a NullPointerException while the holder has no view yet.
     */
    override fun getView(): View = viewBinding.view!!

    override fun setView(view: View) = viewBinding.setView(view)
    var viewModel: TeamState? = null

    /**
     * Created lazily on first use in refresh or clear; a null ranking sets all seven value views
     * to null, since every field then reads as null.
     */
    private val rankingObserver by lazy {
        Observer<TableTeamRanking?> { team ->
            view.findViewById<ValueView>(ViewIds.positionVV)?.value = team?.position
            view.findViewById<ValueView>(ViewIds.playedVV)?.value = team?.played
            view.findViewById<ValueView>(ViewIds.winVV)?.value = team?.won
            view.findViewById<ValueView>(ViewIds.drawVV)?.value = team?.draw
            view.findViewById<ValueView>(ViewIds.lossVV)?.value = team?.lost
            view.findViewById<ValueView>(ViewIds.gdVV)?.value = team?.goalsDifference
            view.findViewById<ValueView>(ViewIds.pointsVV)?.value = team?.points
        }
    }
    private val teamNameObserver = object : Observer<String?> {
        override fun onChanged(t: String?) {
            view.findViewById<ValueView>(ViewIds.teamNameVV).value = t
        }
    }
    private val logoObserver = object : Observer<ImageUrl?> {
        override fun onChanged(t: ImageUrl?) {
            view.findViewById<AppCompatImageView>(ViewIds.teamLogoIV).showImage(t)
        }
    }
    /**
     * A null list returns early, so the matches already shown stay in place rather than being
     * cleared.
     */
    private val previousMatchesObserver = object : Observer<List<PreviousMatchItem>?> {
        override fun onChanged(t: List<PreviousMatchItem>?) {
            view.findViewById<PreviousMatchesView>(ViewIds.previousMatchesPMV)?.let {
                if (t == null) return@let
                it.setMatches(t)
            }
        }
    }
    /**
     * Price and change go to the same PriceChangeView; a null share sets all four values to null.
     */
    private val shareObserver = object : Observer<TeamShare?> {
        override fun onChanged(value: TeamShare?) {
            view.findViewById<PriceChangeView>(ViewIds.pricePV)?.price = value?.price
            view.findViewById<PriceChangeView>(ViewIds.pricePV)?.valueChange = value?.market?.change
            view.findViewById<TransactionButton>(ViewIds.buyBtn)?.price = value?.buyPrice
            view.findViewById<TransactionButton>(ViewIds.sellBtn)?.price = value?.sellPrice
        }
    }
    /**
     * Each tab turns on only its own parts, e.g. Form shows the last-matches label and match list
     * while the stats groups and action buttons get the false branch. A null tab equals none of
     * the three tabs, so every part gets the false branch. The action buttons are passed INVISIBLE
     * where the other parts are passed GONE.
     */
    private val tabObserver = object : Observer<TableTab?> {
        override fun onChanged(value: TableTab?) {
            view.findViewById<Group>(ViewIds.statsGroup)?.setVisibility(value == TableTab.Stats, View.GONE, View.GONE)
            view.findViewById<Group>(ViewIds.statsValueGroup)?.setVisibility(value == TableTab.Stats, View.GONE, View.GONE)
            view.findViewById<AppCompatTextView>(ViewIds.lastMatchesLabelTV)?.setVisibility(value == TableTab.Form, View.GONE, View.GONE)
            view.findViewById<PreviousMatchesView>(ViewIds.previousMatchesPMV)?.setVisibility(value == TableTab.Form, View.GONE, View.GONE)
            view.findViewById<Group>(ViewIds.actionBtns)?.setVisibility(value == TableTab.Action, View.INVISIBLE, View.INVISIBLE)
        }
    }
    private val headlinesObserver = object : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            // The nullable Boolean is passed to setVisibility unchanged, so null is left to that
            // extension to handle.
            view.findViewById<ConstraintLayout>(ViewIds.headlinesLL)?.setVisibility(t, View.GONE, View.GONE)
        }
    }
    private val dividerObserver = object : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            view.findViewById<View>(ViewIds.tableItemDivider)?.setVisibility(t, View.GONE, View.GONE)
        }
    }
    private val teamNameLabelObserver = object : Observer<String?> {
        override fun onChanged(t: String?) {
            view.findViewById<AppCompatTextView>(ViewIds.teamNameLabelTV)?.let {
                // A null subtitle falls back to the label_team_name_table string resource.
                it.text = t ?: context.resources.getString(R.string.label_team_name_table)
            }
        }
    }
    private val buyEnabledObserver = object : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            view.findViewById<TransactionButton>(ViewIds.buyBtn)?.let {
                // The takeIf predicate is always true, so it passes t through; the elvis then
                // makes null count as false, and the button is enabled only when t is true.
                it.isEnabled = t.takeIf { true } ?: false
            }
        }
    }
    private val sellEnabledObserver = object : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            view.findViewById<TransactionButton>(ViewIds.sellBtn)?.let {
                // Same null-to-false rule as the buy button: true enables, false or null disables.
                it.isEnabled = t.takeIf { true } ?: false
            }
        }
    }

    /**
     * Clears only the logo and the seven ranking values; team name, prices, matches and visibility
     * keep their last state.
     */
    private fun resetViews(){
        view.findViewById<AppCompatImageView>(ViewIds.teamLogoIV).showImage(null)
        view.findViewById<ValueView>(ViewIds.positionVV).value = null
        view.findViewById<ValueView>(ViewIds.pointsVV).value = null
        view.findViewById<ValueView>(ViewIds.playedVV)?.value = null
        view.findViewById<ValueView>(ViewIds.winVV)?.value = null
        view.findViewById<ValueView>(ViewIds.drawVV)?.value = null
        view.findViewById<ValueView>(ViewIds.lossVV)?.value = null
        view.findViewById<ValueView>(ViewIds.gdVV)?.value = null
    }

    /** Lifecycle */
    override fun clear() {
        // Observers are removed while viewModel is still set; once it is nulled, the streams can
        // no longer be reached to detach them.
        viewModel?.teamName?.removeObserver(teamNameObserver)
        viewModel?.teamImage?.removeObserver(logoObserver)
        viewModel?.ranking?.removeObserver(rankingObserver)
        viewModel?.teamShare?.removeObserver(shareObserver)
        viewModel?.previousMatches?.removeObserver(previousMatchesObserver)
        viewModel?.tableFilter?.removeObserver(tabObserver)
        viewModel?.isFollowed?.removeObserver(headlinesObserver)
        viewModel?.isRefreshing?.removeObserver(dividerObserver)
        viewModel?.subtitle?.removeObserver(teamNameLabelObserver)
        viewModel?.isEmpty?.removeObserver(buyEnabledObserver)
        viewModel?.isLoading?.removeObserver(sellEnabledObserver)
        viewModel = null
        // Runs after every observer has been detached, so no later emission can refill the blanked
        // row.
        resetViews()
    }

    override fun onStart() {
        super.onStart()
        // Starts from a blank row; values show again once refresh has attached the observers and
        // they receive emissions.
        resetViews()
    }

    override fun refresh() {
        super.refresh()
        // A newly attached LiveData observer receives the latest value once the owner is active,
        // so the row fills right after refresh without waiting for a new emission.
        viewModel?.teamName?.observe(lifecycleOwner, teamNameObserver)
        viewModel?.teamImage?.observe(lifecycleOwner, logoObserver)
        viewModel?.ranking?.observe(lifecycleOwner, rankingObserver)
        viewModel?.teamShare?.observe(lifecycleOwner, shareObserver)
        viewModel?.previousMatches?.observe(lifecycleOwner, previousMatchesObserver)
        viewModel?.tableFilter?.observe(lifecycleOwner, tabObserver)
        viewModel?.isFollowed?.observe(lifecycleOwner, headlinesObserver)
        viewModel?.isRefreshing?.observe(lifecycleOwner, dividerObserver)
        viewModel?.subtitle?.observe(lifecycleOwner, teamNameLabelObserver)
        viewModel?.isEmpty?.observe(lifecycleOwner, buyEnabledObserver)
        viewModel?.isLoading?.observe(lifecycleOwner, sellEnabledObserver)
    }
}
