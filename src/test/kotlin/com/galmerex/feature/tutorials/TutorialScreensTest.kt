package com.galmerex.feature.tutorials

import android.content.Intent
import android.os.Looper
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import com.galmerex.feature.tutorials.activity.TutorialActivity
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.model.OnboardingFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialScreensTest {

    @Before
    fun startBackend() {
        System.setProperty("galmerex.api.url", BackendServer.start())
    }

    @After
    fun stopBackend() = BackendServer.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun choosingSellingSharesOpensThatTutorial() {
        val selection = Robolectric.buildActivity(TutorialSelectionActivity::class.java, Intent()).setup().get()
        idle()
        selection.findViewById<android.view.View>(R.id.sellSharesSBtn).performClick()
        idle()

        val next = shadowOf(selection).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
        assertEquals(OnboardingFlow.SELL_SHARES, next.getSerializableExtra("tutorialType"))
    }

    @Test
    fun theButtonPagesThroughTheSlidesAndClosesOnTheLast() {
        val intent = TutorialActivity.createIntent(RuntimeEnvironment.getApplication(), OnboardingFlow.BUY_SHARES)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        idle()
        val pager = tutorial.findViewById<ViewPager>(R.id.viewPager)
        val button = tutorial.findViewById<android.view.View>(R.id.actionPb).findViewById<android.view.View>(R.id.button)
        repeat(4) { button.performClick(); idle() }
        assertEquals(4, pager.currentItem)

        button.performClick()
        idle()
        assertTrue(tutorial.isFinishing)
    }
}
