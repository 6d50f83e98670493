/*
 * Reads one team share through TeamShareRepository from the database NetworkModule provides, then
 * checks its decimal prices and trading status.
 */
package com.galmerex.data.catalog

import android.os.Looper
import com.galmerex.data.network.JsonAdapterRegistry
import com.galmerex.data.network.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class TeamShareRepositoryTest {

    @Test
    fun teamShareIsReadFromTheDatabaseWithItsDecimalPrices() {
        val database = NetworkModule().provideFirebaseDatabase(JsonAdapterRegistry())
        val share = TeamShareRepository(TeamShareQueries(database)).getTeamShare("t1")

        share.observeForever { }
        // Waits up to about a second; once a value arrives, return@repeat skips the rest of each
        // remaining round.
        repeat(20) {
            if (share.value != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // BigDecimal equality includes scale, so 12.52 must arrive with exactly two decimals.
        assertEquals(BigDecimal("12.52"), share.value?.buyPrice)
        assertEquals(BigDecimal("12.28"), share.value?.sellPrice)
        assertEquals(true, share.value?.tradingStatus?.isTradingActive)
    }
}
