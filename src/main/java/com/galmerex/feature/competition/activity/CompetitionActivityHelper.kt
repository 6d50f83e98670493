/*
 * Dagger module that supplies the competition screen's parts from its launch intent: the
 * competition id, the layout, the header fragment and three tabs. The id provider feeds
 * createTabs, which also reads the optional table filter extra and builds one fragment per tab, in
 * the order table, matches, portfolio.
 */
package com.galmerex.feature.competition.activity

import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.feature.competition.activity.tabs.pager.TabsBinder
import com.galmerex.competition.header.CompetitionHeaderFragment
import com.galmerex.football.table.view.LeagueTableFragment
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.fragment.di.MatchesFragment
import com.galmerex.h.orders.PortfolioFragment
import com.galmerex.home.tabs.NetBalanceMode
import dagger.Module
import dagger.Provides

@Module
class CompetitionActivityHelper {

    /**
     * Returns null when the intent lacks the id; createTabs and CompetitionViewModelProvider both
     * throw on null rather than go on.
     */
    @Provides
    fun getCompetitionId(activity: CompetitionActivity): String? = activity.intent.getStringExtra("COMPETITION_ID")

    @Provides
    fun getLayoutResId() = R.layout.competition_activity

    @Provides
    fun createTabs(activity: CompetitionActivity, competitionId: String?): List<TabsBinder.Tab> {
        // The as? cast yields null when the extra is absent or is not a TableTab, so the table tab
        // then opens with no initial filter.
        val initialTableFilterType = activity.intent?.getSerializableExtra("COMPETITION_INITIAL_TABLE_FILTER") as? TableTab
        if (competitionId == null) throw IllegalStateException("Competition id cannot be null at this point!")
        return listOf(
            TabsBinder.Tab(
                LeagueTableFragment.newInstance(competitionId, initialTableFilterType),
                R.string.bottom_bar_table
            ),
            TabsBinder.Tab(
                MatchesFragment.newInstance(competitionId, true),
                R.string.bottom_bar_matches
            ),
            TabsBinder.Tab(
                PortfolioFragment.newInstance(competitionId, tabLayoutType = NetBalanceMode.Competition),
                R.string.bottom_bar_portfolio
            )
        )
    }

    @Provides
    fun createContentFragment(): Fragment = CompetitionHeaderFragment.newInstance()
}
