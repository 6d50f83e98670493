/*
 * Defines the match-detail pages as MatchTab subclasses. Each one sets a fragment tag, a fragment
 * class and a title string, and builds its fragment only when asked. TabsDecorator passes lists of
 * these to TabPagerAdapter. The adapter removes duplicates by tag, shows titleRes as the page
 * title and calls createFragment only when no fragment with that tag is already in the
 * FragmentManager.
 */
package com.galmerex.feature.matchDetails.activity.tabs2

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.galmerex.R
import com.galmerex.matchdetails.commentary.provider.CommentaryFragment
import com.galmerex.match.details.ui.MatchDetailsFragment as EventsFragment
import com.galmerex.di.matchdata.MatchDetailsFragment as HeadToHeadFragment
import com.galmerex.di.playerevents.LineupsHostFragment
import com.galmerex.match.di.screen.MatchStatsFragment
import com.galmerex.matchdetails.stock.StockFragment
import com.galmerex.match.summary.MatchSummaryFragment

/**
 * Every tab starts with position -1. TabPagerAdapter.getItemPosition returns this for a matching
 * fragment, and -1 equals PagerAdapter.POSITION_UNCHANGED, so notifyDataSetChanged leaves these
 * pages where they are.
 */
sealed class MatchTab(
        tag: String,
        fragmentClass: Class<out Fragment>,
        @StringRes titleId: Int
) : TabPagerAdapter.PageIdentifier(tag, fragmentClass, titleId, -1) {

    /**
     * Tags must stay unique across subclasses. The adapter drops any identifier whose tag is
     * already listed and finds existing fragments by tag, so two tabs sharing a tag would show one
     * fragment.
     */
    class StockTab : MatchTab(
            tag = "MATCH_STOCK_FRAGMENT_TAG",
            fragmentClass = StockFragment::class.java,
            titleId = com.galmerex.R.string.title_fragment_stock
    ) {
        override fun createFragment(): StockFragment {
            return StockFragment.newInstance()
        }
    }

    class EventsTab : MatchTab(
            tag = "MATCH_EVENTS_FRAGMENT_TAG",
            fragmentClass = EventsFragment::class.java,
            titleId = com.galmerex.R.string.title_fragment_events
    ) {
        override fun createFragment(): EventsFragment {
            return EventsFragment.create()
        }
    }

    class StatsTab : MatchTab(
            tag = "MATCH_STATS_FRAGMENT_TAG",
            fragmentClass = MatchStatsFragment::class.java,
            titleId = R.string.title_fragment_match_stats
    ) {
        override fun createFragment(): MatchStatsFragment {
            return MatchStatsFragment.createInstance()
        }
    }

    class CommentaryTab : MatchTab(
            tag = "MATCH_COMMENTARY_FRAGMENT_TAG",
            fragmentClass = CommentaryFragment::class.java,
            titleId = com.galmerex.R.string.title_fragment_commentary
    ) {
        override fun createFragment(): CommentaryFragment {
            return CommentaryFragment.newInstance()
        }
    }

    class LineupsTab : MatchTab(
            tag = "LINEUPS_FRAGMENT_TAG",
            fragmentClass = LineupsHostFragment::class.java,
            titleId = com.galmerex.R.string.title_fragment_lineups
    ) {
        override fun createFragment() = LineupsHostFragment.newInstance()
    }

    /**
     * EventsFragment and HeadToHeadFragment are import aliases for two different classes that
     * share the simple name MatchDetailsFragment.
     */
    class HeadToHeadTab : MatchTab(
            tag = "MATCH_HEAD_TO_HEAD_FRAGMENT_TAG",
            fragmentClass = HeadToHeadFragment::class.java,
            titleId = com.galmerex.R.string.title_fragment_match_head_to_head
    ) {
        override fun createFragment(): HeadToHeadFragment {
            return HeadToHeadFragment.newInstance()
        }
    }

    /**
     * Unlike the other tabs, the title comes from the constructor but the tag is fixed. If a list
     * holds two SummaryTabs, the adapter keeps only the first, whatever its title.
     */
    class SummaryTab(@StringRes titleId: Int) : MatchTab(
            tag = "MATCH_SUMMARY_FRAGMENT_TAG",
            fragmentClass = MatchSummaryFragment::class.java,
            titleId = titleId
    ) {
        override fun createFragment(): MatchSummaryFragment {
            return MatchSummaryFragment.createFragment()
        }
    }
}
