package com.galmerex.di.teamdetails

import com.galmerex.auth.settle
import com.galmerex.auth.textsOf
import com.galmerex.feature.teamDetails.activity.TeamDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The team details screen, injected by the app's graph, shows the team of its host's intent with its overview. */
@RunWith(RobolectricTestRunner::class)
class TeamDetailsScreenTest {

    @Test
    fun showsTheTeamOfTheIntent() {
        val intent = TeamDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "t1", "s1")
        val activity = Robolectric.buildActivity(TeamDetailsActivity::class.java, intent).setup().get()
        settle()
        val shown = textsOf(activity.findViewById(android.R.id.content))
        // name, share price, and the table row of the intent's competition (played 15, won 9, draw 4, lost 2, gd 11, points 31)
        // under its labels, and the next game under its label
        assertTrue(shown.toString(), shown.containsAll(listOf("Rovers", "£12.40", "Played", "Won", "Drawn", "Lost", "Goal difference", "Points", "Next game")))
        assertTrue(shown.toString(), shown.joinToString(",").contains("15,9,4,2,11,31"))
    }

    /** The content's view torn down and made again (as on a return from the back stack) shows the team once more. */
    @Test
    fun aRecreatedViewShowsTheTeamAgain() {
        val intent = TeamDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "t1", "s1")
        val activity = Robolectric.buildActivity(TeamDetailsActivity::class.java, intent).setup().get()
        settle()
        val fragments = activity.supportFragmentManager
        val content = fragments.fragments.first { it is TeamDetailsFragment }
        fragments.beginTransaction().detach(content).commitNow()
        fragments.beginTransaction().attach(content).commitNow()
        settle()
        val shown = textsOf(content.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Rovers", "£12.40", "Played", "Next game")))
        assertTrue(shown.toString(), shown.joinToString(",").contains("15,9,4,2,11,31"))
    }
}
