/*
 * Builds MatchDetailsViewModelImpl by hand over repositories on the Firebase database from
 * NetworkModule, with a tracker that records events in a list. It then checks the tabs the view
 * model lists for match m1 and how it tracks page changes. The items are LiveData, so the test
 * observes them and polls the main looper until the head-to-head tab appears.
 */
package com.galmerex.feature.matchDetails.activity.tabs

import android.os.Looper
import com.galmerex.analytics.event.AnalyticsEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.firebase.ledger.LineupsQueries
import com.galmerex.data.firebase.orders.MatchEventQueries
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.transactions.MatchDetailsQueries
import com.galmerex.data.local.SeasonQueries
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.remote.orders.MatchStoriesQueries
import com.galmerex.data.remote.orders.MatchStoriesRepository
import com.galmerex.feature.matchDetails.activity.tabs2.MatchTab
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galmerex.data.firebase.ledger.MatchDetailsRepository as LineupsRepository

@RunWith(RobolectricTestRunner::class)
class MatchCentreTabsTest {

    private val tracked = mutableListOf<AnalyticsEvent>()
    /**
     * Only track() is recorded; the other calls are ignored.
     */
    private val tracker = object : AnalyticsTracker {
        override fun setUser(user: User) {}
        override fun setUserProperties(properties: Map<String, String>) {}
        override fun track(event: AnalyticsEvent) { tracked.add(event) }
        override fun clearUser() {}
    }

    @Test
    fun finishedMatchWithLineupsAndRecapShowsEveryTabAndTracksTabChanges() {
        val db = NetworkModule().let { it.provideFirebaseDatabase(it.provideFirebaseSetup()) }
        val repository = MatchDetailsRepository(MatchDetailsLiveData(MatchDetailsQueries(db)), MatchStoriesRepository(MatchStoriesQueries(db)),
                LineupsRepository(LineupsQueries(db), MatchEventQueries(db)), SeasonRepository(SeasonQueries(db)))
        val viewModel = MatchDetailsViewModelImpl(repository, tracker).apply { matchId = "m1" }
        val items = viewModel.itemsProvider.items
        // An empty observer keeps the LiveData active, so that its value is filled.
        items.observeForever { }
        // Up to 40 passes, each a 50 ms sleep and a main-looper idle, for about 2 s in all. Once
        // the tab is present, each remaining pass returns at once.
        repeat(40) {
            if (items.value?.any { it is MatchTab.HeadToHeadTab } == true) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val tabs = items.value.orEmpty()
        assertEquals(listOf("StockTab", "EventsTab", "StatsTab", "CommentaryTab", "LineupsTab", "HeadToHeadTab", "SummaryTab"),
                tabs.map { it::class.java.simpleName })
        // Each tab's position equals its index in the list, from 0 to 6.
        assertEquals(tabs.indices.toList(), tabs.map { it.position })

        viewModel.pageSelectionListener.onPageSelected(2)
        viewModel.pageSelectionListener.onPageSelected(2)
        // Selecting page 2 twice tracks a single event.
        assertEquals(1, tracked.size)
    }
}
