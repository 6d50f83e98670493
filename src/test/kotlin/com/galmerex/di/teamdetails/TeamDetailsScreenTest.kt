package com.galmerex.di.teamdetails

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The team details screen, injected by the app's graph, shows the team of its host's intent with its overview. */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsScreenTest {

    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsTheTeamOfTheIntent() {
        val intent = TeamDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "t1", "s1")
        val activity = Robolectric.buildActivity(TeamDetailsActivity::class.java, intent).setup().get()
        settle()
        val shown = texts(activity.findViewById(android.R.id.content))
        // name, share price, and the table row of the intent's competition (played 15, won 9, draw 4, lost 2, gd 11, points 31)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rovers", "£12.40")))
        assertTrue(shown.toString(), shown.joinToString(",").contains("15,9,4,2,11,31"))
    }
}
