package com.galmerex.competition.picker

import android.os.Looper
import com.galmerex.data.local.SeasonQueries
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.network.JsonAdapterRegistry
import com.galmerex.data.network.NetworkModule
import com.galmerex.league.picker.viewmodel.TableRowModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeasonPickerTest {

    @Test
    fun shownSeasonsBecomePickerRowsThatReportTheChosenSeasonId() {
        val database = NetworkModule().provideFirebaseDatabase(JsonAdapterRegistry())
        val seasons = SeasonRepository(SeasonQueries(database)).getSeasons()
        seasons.observeForever { }
        repeat(20) {
            if (seasons.value != null) return@repeat
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val shown = seasons.value.orEmpty().sortedBy { it.order }
        assertEquals(listOf("s1", "s2"), shown.map { it.id })

        val rows = shown.toCompetitionItemVMList()
        val picked = mutableListOf<String>()
        (rows[1] as TableRowModel).valueSource.value.observeForever { picked.add(it) }
        rows[1].eventSource.onSelected()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Continental Cup 2026/27", rows[1].stateSource.name.value)
        assertEquals(listOf("s2"), picked)
    }
}
