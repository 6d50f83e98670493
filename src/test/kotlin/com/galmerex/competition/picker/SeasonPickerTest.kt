/*
 * Loads the seasons through SeasonRepository and shows the sheet from BaseActivity.newInstance in
 * a bare activity. It then checks the listed names and taps the second row to check the started
 * intent.
 */
package com.galmerex.competition.picker

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.auth.textsOf
import com.galmerex.data.local.SeasonQueries
import com.galmerex.data.local.SeasonRepository
import com.galmerex.data.network.JsonAdapterRegistry
import com.galmerex.data.network.NetworkModule
import com.galmerex.di.football.BaseActivity
import com.galmerex.feature.competition.activity.CompetitionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The competition picker sheet, injected by the app's graph, lists the shown seasons; a tap opens that competition. */
@RunWith(RobolectricTestRunner::class)
class SeasonPickerTest {

    @Test
    fun shownSeasonsAreListedAndATapOpensThatCompetition() {
        val database = NetworkModule().provideFirebaseDatabase(JsonAdapterRegistry())
        val seasons = SeasonRepository(SeasonQueries(database)).getSeasons()
        // An empty observer keeps the LiveData active so it loads; settle() then gives the load
        // about a second.
        seasons.observeForever { }
        settle()
        // Sorted by order before being passed in, matching the listed order; orEmpty gives an
        // empty list if nothing loaded.
        val shown = seasons.value.orEmpty().sortedBy { it.order }

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = BaseActivity.newInstance(shown)
        sheet.show(activity.supportFragmentManager, "picker")
        settle()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.listRV)
        assertEquals(listOf("Premier Division 2026/27", "Continental Cup 2026/27"), textsOf(list))

        // The second row is the second season, so the intent must carry its id, s2, under
        // COMPETITION_ID.
        tap(list.getChildAt(1))
        settle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CompetitionActivity::class.java.name, next?.component?.className)
        assertEquals("s2", next?.getStringExtra("COMPETITION_ID"))
    }
}
