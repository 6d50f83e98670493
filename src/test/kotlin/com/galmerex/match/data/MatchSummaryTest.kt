/*
 * Builds MatchDetailsViewModel2 over a MatchDataRepository that joins match details, stories and
 * referee data, all read from the database NetworkModule provides. It sets the match id and waits
 * for each of four summary outputs to settle on its expected text.
 */
package com.galmerex.match.data

import android.os.Looper
import androidx.lifecycle.LiveData
import com.galmerex.data.firebase.transactions.MatchDetailsLiveData
import com.galmerex.data.firebase.transactions.MatchDetailsQueries
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.remote.orders.MatchStoriesQueries
import com.galmerex.data.remote.orders.MatchStoriesRepository
import com.galmerex.data.remote.users.RefereeQueries
import com.galmerex.data.remote.users.RefereeRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MatchSummaryTest {

    // The outputs combine sources that load one by one: wait for the value they settle on.
    private fun <T> LiveData<T>.await(expected: T): T? {
        // The empty observer keeps the LiveData active so its value is computed.
        observeForever { }
        // Up to 40 tries, 50 ms apart, about two seconds in all.
        repeat(40) {
            if (value == expected) return value
            Thread.sleep(50)
            // Idling the main looper delivers values posted to it since the last try.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The last value is returned even if it never matched, so the assertion shows what
        // arrived.
        return value
    }

    @Test
    fun finishedMatchShowsItsRecapVenueAndOfficials() {
        // The Firebase setup is built first and passed in to get the database.
        val db = NetworkModule().let { it.provideFirebaseDatabase(it.provideFirebaseSetup()) }
        // matchId is set before matchDetails is read.
        val summary = MatchDetailsViewModel2(MatchDataRepository(MatchDetailsLiveData(MatchDetailsQueries(db)),
                MatchStoriesRepository(MatchStoriesQueries(db)), RefereeRepository(RefereeQueries(db)))).apply { matchId = "m1" }.matchDetails

        assertEquals("Rovers v Albion recap", summary.storyHeader.await("Rovers v Albion recap"))
        assertEquals("A late goal settled a lively game.", summary.storyContent.await("A late goal settled a lively game."))
        assertEquals("Rovers Park, Northbridge", summary.venue.await("Rovers Park, Northbridge"))
        assertEquals("Mark Hollis", summary.referee.await("Mark Hollis"))
    }
}
