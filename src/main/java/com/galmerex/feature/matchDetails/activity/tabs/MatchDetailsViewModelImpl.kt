/*
 * Builds the tab list for the match details pager and reports tab changes to analytics. Each tab
 * condition is a lazy LiveData derived from the repository, so matchId must be assigned before
 * items is first read. Four conditions feed items: whether both lineups and benches are present,
 * whether the match has started or finished, which story tab to show, and whether the competition
 * is domestic. Items combines them into an ordered list and writes each tab's index into its
 * position. The page listener keeps the last page number so that each change sends one screen-view
 * event.
 */
package com.galmerex.feature.matchDetails.activity.tabs

import app.livedata.ext.combine3
import app.livedata.ext.combine4
import app.livedata.ext.map
import app.livedata.ext.nonNullSwitch
import app.livedata.ext.switchMap
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.data.model.football.CompetitionType
import com.galmerex.data.model.football.matchDetails.MatchStatus
import com.galmerex.data.model.football.matchDetails.isStartedOrFinished
import com.galmerex.feature.matchDetails.activity.tabs2.MatchTab
import com.galmerex.feature.matchDetails.activity.tabs.MatchTab as StoryType

class MatchDetailsViewModelImpl(
        private val repository: MatchDetailsRepository,
        private val analyticsController: AnalyticsTracker
) : MatchDetailsViewModel() {

    override val itemsProvider = ItemsProviderImpl()
    override val pageSelectionListener = PageSelectionListenerImpl()

    /**
     * Read by every lazy source below, so it has to be set before items is first accessed.
     */
    override lateinit var matchId: String

    // Providers

    inner class ItemsProviderImpl : ItemsProvider {

        override val items by lazy {
            // The result stays null until both the lineup check and the status check have a value;
            // a null banner or domestic value just leaves that tab out.
            combine4(hasContent, startedOrFinished, banner, domesticCompetition) { content, started, tab, domestic ->
                if (content == null || started == null) return@combine4 null

                mutableListOf<MatchTab>().apply {
                    // The stock tab always comes first at index 0.
                    add(MatchTab.StockTab())

                    if (started == true) {
                        add(MatchTab.EventsTab())
                        add(MatchTab.StatsTab())
                        add(MatchTab.CommentaryTab())
                    }

                    // For example, started true, content false, domestic true and a null banner
                    // give Stock, Events, Stats, Commentary and HeadToHead at positions 0 to 4.
                    if (content == true) {
                        add(MatchTab.LineupsTab())
                    }

                    if (domestic == true) {
                        add(MatchTab.HeadToHeadTab())
                    }

                    if (tab != null) {
                        add(MatchTab.SummaryTab(tab.titleRes))
                    }
                }
                        .toList()
                        .also {
                            // Each tab stores its index in the final list.
                            it.forEachIndexed { index, item -> item.position = index }
                        }
            }
        }

        private val banner by lazy {
            val external = repository.getMatchStatus(matchId)
            val footballIds = repository.getStoryIds(matchId)
            val footballUrls = repository.getStoryUrls(matchId)
            combine3(external, footballIds, footballUrls, ::selectTab)
        }

        /**
         * Recap wins only for a finished match that has recaps; a finished match with no recaps
         * but with pre-match stories gets PREMATCH, and with neither it gets null.
         */
        private fun selectTab(status: MatchStatus?, stories: List<String>?, recaps: List<String>?): StoryType? = when {
            status == MatchStatus.FINISHED && !recaps.isNullOrEmpty() -> StoryType.RECAP
            !stories.isNullOrEmpty() -> StoryType.PREMATCH
            else -> null
        }

        private val startedOrFinished by lazy {
            repository
                    .getMatchStatus(matchId)
                    .map { it.isStartedOrFinished }
        }

        /**
         * True only when all four lists are non-empty; a missing or empty bench on either side
         * hides the lineups tab.
         */
        private val hasContent by lazy {
            combine4(
                    repository.getHomeSubstitutes(matchId),
                    repository.getAwaySubstitutes(matchId),
                    repository.getHomeLineup(matchId),
                    repository.getAwayLineup(matchId)
            ) { homeSubstitutes, awaySubstitutes, homeLineup, awayLineup ->
                !homeSubstitutes.isNullOrEmpty()
                        && !awaySubstitutes.isNullOrEmpty()
                        && !homeLineup.isNullOrEmpty()
                        && !awayLineup.isNullOrEmpty()
            }
        }

        /**
         * The competition lookup waits for a season id; nonNullSwitch handles the null case, and
         * the flag is true only for a DOMESTIC type.
         */
        private val domesticCompetition by lazy {
            repository.getMatchCompetitionId(matchId).switchMap {
                it.nonNullSwitch { id ->
                    repository.getCompetition(id).map { it?.type == CompetitionType.DOMESTIC }
                }
            }
        }
    }

    inner class PageSelectionListenerImpl : PageSelectionListener {

        /**
         * Starts at 0, so selecting the first page before any other page sends no event.
         */
        private var currentPageNumber = 0

        override fun onPageSelected(position: Int) {
            if (position == currentPageNumber) return

            // An index the mapper cannot resolve is labelled "Undefined location" instead of being
            // skipped.
            val fromTabLabel = MatchCentreSectionMapper.fromIndex(currentPageNumber)?.title ?: "Undefined location"
            val toTabLabel = MatchCentreSectionMapper.fromIndex(position)?.title ?: "Undefined location"
            analyticsController.track(ScreenViewEvent(fromTabLabel, toTabLabel))
            // Updated only after tracking, so the event records the old page as its origin.
            currentPageNumber = position
        }
    }
}
