/*
 * Supplies the team details fragment and the layout id to injection, and reads the team and
 * competition ids from the launching intent. The keys it reads are the ones TeamDetailsActivity
 * writes.
 */
package com.galmerex.feature.teamDetails.activity

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.di.teamdetails.TeamDetailsFragment
import dagger.Module
import dagger.Provides

@Module
class TeamDetailsExtras {

    @Provides
    fun getSharedInstance() =
        TeamDetailsFragment.newInstance()

    /**
     * Returns null when there is no intent or no competition id was passed.
     */
    fun getCompetitionId(activity: AppCompatActivity) =
        activity.intent?.getStringExtra(TeamDetailsActivity.COMPETITION_ID)

    /**
     * The team id is required. A missing intent or extra throws IllegalStateException instead of
     * returning null.
     */
    fun getTeamId(activity: AppCompatActivity) =
        activity.intent?.getStringExtra(TeamDetailsActivity.TEAM_ID)
            ?: throw IllegalStateException("No ${TeamDetailsActivity.TEAM_ID} defined!")

    @Provides @LayoutRes
    fun getLayoutId() = R.layout.fragment_activity
}
