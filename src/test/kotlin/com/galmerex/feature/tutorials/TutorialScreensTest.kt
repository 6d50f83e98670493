/*
 * Robolectric tests for the tutorial screens. The first test checks that tapping sell shares on
 * the selection screen starts TutorialActivity with the SELL_SHARES flow in the "tutorialType"
 * extra. The second checks that the tutorial's action button pages the ViewPager forward and
 * finishes the activity on the last page. The third checks that a tutorial reopened with the same
 * intent builds new slide fragments. Each test calls idle() after every open or tap so that queued
 * work runs before the next step, and stop() closes the shared kit after each test.
 */
package com.galmerex.feature.tutorials

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.auth.tap
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import com.galmerex.feature.tutorials.activity.TutorialActivity
import com.galmerex.ui.view.model.OnboardingFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialScreensTest {

    private val kit = ScreenKit()

    /**
     * Runs after every test so that the screens opened through the kit are stopped before the next
     * test starts.
     */
    @After
    fun stop() = kit.stop()

    @Test
    fun choosingSellingSharesOpensThatTutorial() {
        val selection = kit.open(TutorialSelectionActivity::class.java, Intent())
        idle()
        tap(selection.findViewById<android.view.View>(R.id.sellSharesSBtn))
        idle()

        // Robolectric's shadow records the started intent instead of launching it, so the
        // component and extras can be checked directly.
        val next = shadowOf(selection).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
        assertEquals(OnboardingFlow.SELL_SHARES, next.getSerializableExtra("tutorialType"))
    }

    @Test
    fun theButtonPagesThroughTheSlidesAndClosesOnTheLast() {
        val tutorial = kit.open(TutorialActivity::class.java, TutorialActivity.createIntent(kit.context, OnboardingFlow.BUY_SHARES))
        idle()
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        val button = tutorial.findViewById<android.view.View>(R.id.actionPb).findViewById<android.view.View>(R.id.button)
        // Four taps move the pager from page 0 to page 4, so the BUY_SHARES flow needs at least
        // five pages; the fifth tap below is expected to finish the activity rather than page
        // further.
        repeat(4) { tap(button); idle() }
        assertEquals(4, pager.currentItem)

        tap(button)
        idle()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun aTutorialOpenedAgainGetsItsOwnSlides() {
        val intent = TutorialActivity.createIntent(kit.context, OnboardingFlow.SELL_SHARES)
        val closed = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup()
        // The list is copied before destroy so that these references are still available for the
        // identity check after the fragment manager is torn down.
        val closedSlides = closed.get().supportFragmentManager.fragments.toList()
        closed.pause().stop().destroy()
        idle()
        val again = kit.open(TutorialActivity::class.java, intent)
        idle()
        assertEquals(4, again.supportFragmentManager.fragments.size)
        // No fragment from the destroyed instance may reappear in the reopened one.
        assertTrue(again.supportFragmentManager.fragments.none { it in closedSlides })
    }
}
