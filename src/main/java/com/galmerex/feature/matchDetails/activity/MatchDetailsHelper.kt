/*
 * Supplies the match details screen's objects for injection: the match id taken from the launching
 * intent, the fragment shown as content, and the layout resource.
 */
package com.galmerex.feature.matchDetails.activity

import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.ui.match.details.layout.MatchOverviewFragment
import dagger.Module
import dagger.Provides

@Module
class MatchDetailsHelper {

    /**
     * The cast to String fails at runtime if the intent carries no extra under this key.
     */
    @Provides
    fun getMatchId(activity: MatchDetailsActivity) = activity.intent.getStringExtra(MatchDetailsActivity.EXTRA_MATCH_ID) as String

    @Provides
    fun getContentFragment(): Fragment = MatchOverviewFragment.newInstance()

    @Provides
    fun getLayoutId() = R.layout.match_details_activity
}
