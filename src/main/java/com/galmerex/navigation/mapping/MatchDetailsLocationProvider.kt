/*
 * Gives a location title for the match details activity by finding the page its view pager
 * currently shows and mapping that fragment through getMatchCentreScreen.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galmerex.ViewIds
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.navigation.Screen
import com.galmerex.extensions.getCurrentFragment

class MatchDetailsLocationProvider : ScreenTitleProvider {

    /**
     * A context that is not MatchDetailsActivity, a pager with no current fragment, or an unlisted
     * fragment each end at the fallback text.
     */
    override fun getTitle(context: Context): String =
            (context as? MatchDetailsActivity)
                    ?.let { it.findViewById<ViewPager>(ViewIds.viewPager).getCurrentFragment() }
                    ?.getMatchCentreScreen()
                    ?.title
                    ?: "Undefined location"

    override fun getTitleForIntent(context: Context, intent: Intent?): String {
        // The intent is not read, so every intent, null included, yields the figures screen title.
        return Screen.MatchCentreFigures.title
    }
}
