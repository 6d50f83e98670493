/*
 * Defines the team details screen and the intent extras keys used to open it with a team id and an
 * optional competition id.
 */
package com.galmerex.feature.teamDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class TeamDetailsActivity : SessionActivity() {

    companion object {
        const val TEAM_ID = "TEAM_ID"
        const val COMPETITION_ID = "COMPETITION_ID"

        /**
         * A null competitionId is still stored under its key, so reading it back with
         * getStringExtra yields null.
         */
        fun createIntent(context: Context, teamId: String, competitionId: String? = null) : Intent {
            return Intent(context, TeamDetailsActivity::class.java)
                .putExtra(COMPETITION_ID, competitionId)
                .putExtra(TEAM_ID, teamId)
        }
    }

}
