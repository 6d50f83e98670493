/*
 * Builds the launch intent for the competition screen, storing the league id and the optional
 * initial table filter under the keys that CompetitionActivityHelper reads back.
 */
package com.galmerex.feature.competition.activity

import android.content.Context
import android.content.Intent
import com.galmerex.tablefilter.model.TableTab
import com.galmerex.ui.SessionActivity

class CompetitionActivity : SessionActivity() {

    companion object{
        fun createIntent(context: Context, leagueId : String, tableFilterType: TableTab?) : Intent {
            return Intent(context, CompetitionActivity::class.java)
                .putExtra("COMPETITION_ID", leagueId)
                .putExtra("COMPETITION_INITIAL_TABLE_FILTER", tableFilterType)
        }
    }
}
