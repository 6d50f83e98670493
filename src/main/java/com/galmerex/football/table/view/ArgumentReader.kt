/*
 * Dagger module that reads the league table fragment's arguments into injectable values and
 * supplies the fixed layout resource.
 */
package com.galmerex.football.table.view

import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.tablefilter.model.TableTab
import dagger.Module
import dagger.Provides

@Module
class ArgumentReader {

    @Provides
    fun getCompetitionId(fragment: Fragment): String {
        // The competition id is mandatory: missing arguments or a missing key fail injection with
        // IllegalStateException.
        return (
                fragment
                        .arguments
                        ?.getString(LeagueTableFragment.COMPETITION_ID)
                        ?: throw IllegalStateException("No competitionId defined!")
                )
    }

    @Provides
    fun getCompetitionFilter(fragment: Fragment): TableTab? {
        // Optional: absent arguments, an absent key or a value of another type all give null.
        return (
                fragment
                        .arguments
                        ?.getSerializable(LeagueTableFragment.COMPETITION_INITIAL_TABLE_FILTER)
                        as? TableTab
                )
    }

    @Provides
    fun getLayoutId(): Int {
        return R.layout.league_table_fragment
    }
}
