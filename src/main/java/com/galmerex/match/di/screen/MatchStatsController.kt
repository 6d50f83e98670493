/*
 * Hosts the match statistics page and binds its eight section presenters to the inflated layout
 * once per view. The general section gets the whole root, and each of the other seven gets the
 * TitleExpandableLayout found under its own id. Binding waits for both inflation and a first
 * onReset, in either order, because each path checks the state the other one sets. onDestroyView
 * clears all sections and drops the root, so a recreated view is bound afresh.
 */
package com.galmerex.match.di.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.di.viewmodel.lifecycle.StatisticBinderList as StatisticsBinderList
import com.galmerex.di.repository.lifecycle.StatsDecoratorGroup
import com.galmerex.di.interactor.lifecycle.StatisticBarsPresenterGroup
import com.galmerex.matchdetails.statistics.binding.StatisticBindersProvider
import com.galmerex.ui.match.stats.presenter.StatsPresenterGroup
import com.galmerex.match.stats.bars.StatisticBarsDecorators
import com.galmerex.ui.match.details.statistics.beta.presenter.PresenterGroup as PossessionStatsPresenterGroup
import com.galmerex.match.stats.bind.StatisticsViewModel
import com.galmerex.core.di.ViewInflater
import com.galmerex.ui.view.TitleExpandableLayout
import javax.inject.Inject

class MatchStatsController @Inject constructor(
    private val matchDetailsInflater: ViewInflater,
    private val contentVC: StatsDecoratorGroup,
    private val possessionStatsVC: PossessionStatsPresenterGroup,
    private val shootingStatsVC: StatisticsViewModel,
    private val attackingStatsVC: StatisticsBinderList,
    private val matchDefensiveStatsVC: StatisticBarsPresenterGroup,
    private val passingStatsVC: StatisticBarsDecorators,
    private val oneVsOneStatsVC: StatsPresenterGroup,
    private val disciplineStatsVC: StatisticBindersProvider): ScreenLifecycle {

    private var rootView: View? = null
    /**
     * Guards against attaching the same root twice when onReset runs more than once.
     */
    private var isBound = false
    /**
     * This is never reset after the first onReset. Once the page has been shown, each later
     * inflation binds immediately from the inflater callback.
     */
    private var shown = false

    /**
     * The inflater callback keeps the root view, and binds the sections if the page was shown already.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If onReset runs first, it only sets shown, and this callback binds when the root
        // arrives. If inflation runs first, the callback only stores the root, and the later
        // onReset binds.
        return matchDetailsInflater.inflate(inflater, container, R.layout.match_stats_layout) { root -> rootView = root; if (shown) onReset() }
    }

    /**
     * Binding is driven from the inflater callback and onReset instead.
     */
    override fun onViewReady(view: View) { }

    // Binds the stats sections only once, after the root view has been inflated.
    override fun onReset() {
        // Nothing is bound until a root view exists; a reset before inflation is kept for the inflater callback.
        shown = true
        rootView?.let {
            if (isBound.not()) {
                isBound = true
                contentVC.attachView(it)
                possessionStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.generalStatsTEL))
                shootingStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.shootingStatsTEL))
                attackingStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.attackingStatsTEL))
                matchDefensiveStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.defensiveStatsTEL))
                passingStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.passingStatsTEL))
                oneVsOneStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.oneToOneStatsTEL))
                disciplineStatsVC.attachView(it.findViewById<TitleExpandableLayout>(ViewIds.disciplineStatsTEL))
            }
        }
    }

    /**
     * Clears every section and forgets the root view, so the next inflated view binds the
     * sections again.
     */
    override fun onDestroyView() {
        // Sections are cleared in the same order they were attached.
        contentVC.clear()
        possessionStatsVC.clear()
        shootingStatsVC.clear()
        attackingStatsVC.clear()
        matchDefensiveStatsVC.clear()
        passingStatsVC.clear()
        oneVsOneStatsVC.clear()
        disciplineStatsVC.clear()
        isBound = false
        rootView = null
    }
}
