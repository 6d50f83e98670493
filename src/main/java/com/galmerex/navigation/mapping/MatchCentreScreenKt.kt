/*
 * Maps a match-centre fragment to the Screen whose title names it, so the match details provider
 * can label the pager page currently shown. Callers get null for any fragment not listed here.
 */
package com.galmerex.navigation.mapping

import androidx.fragment.app.Fragment
import com.galmerex.navigation.Screen
import com.galmerex.matchdetails.commentary.provider.CommentaryFragment
import com.galmerex.match.details.ui.MatchDetailsFragment
import com.galmerex.matchdetails.stock.StockFragment
import com.galmerex.di.playerevents.LineupsHostFragment
import com.galmerex.match.di.screen.MatchStatsFragment
import com.galmerex.match.summary.MatchSummaryFragment

fun Fragment.getMatchCentreScreen(): Screen? = findMatchCentreScreen(this)

private fun findMatchCentreScreen(fragment: Fragment) =
        when (fragment::class) {
            StockFragment::class -> Screen.MatchCentreFigures
            MatchDetailsFragment::class -> Screen.MatchCentreEvents
            MatchStatsFragment::class -> Screen.MatchCentreStats
            CommentaryFragment::class -> Screen.MatchCentreCommentary
            LineupsHostFragment::class -> Screen.MatchCentreLineups
            MatchSummaryFragment::class -> Screen.MatchCentreSummary
            else -> null
        }
