/*
 * Checks DefaultContentViewModel with an IntentActionPresenter as its behaviour. Clicks reach the
 * presenter, which emits on the view model's events, and the state exposes the configured button
 * text.
 */
package com.galmerex.status

import android.content.Intent
import android.os.Looper
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.info.content.viewmodel.DefaultContentViewModel
import com.galmerex.status.presentation.IntentActionPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoScreenActionTest {

    @Test
    fun infoScreenButtonsSendTheirIntentsWithTheMessageForNoApp() {
        val mail = Intent(Intent.ACTION_SENDTO)
        // Only a secondary intent and its no-app message are configured. The resource value 1 is
        // checked only for being passed through.
        val config = ActivityConfig(buttonTextRes = 1, secondaryIntent = mail, secondaryRequest = "No email app")
        val viewModel = DefaultContentViewModel()
        viewModel.config = config
        // The presenter is given the view model's own events, so its emissions are what the
        // asserts read.
        viewModel.behaviour = IntentActionPresenter(viewModel.events, config)

        viewModel.actions.onSecondaryActionClicked()
        viewModel.actions.onActionClicked()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(mail to "No email app", viewModel.events.fallbackIntentEvents.value)
        // The primary click starts nothing. The configured text shows up as the secondary action's
        // text, and the primary text stays null.
        assertNull(viewModel.events.startActivityEvents.value)
        assertEquals(1, viewModel.state.secondaryActionTextRes.value)
        assertNull(viewModel.state.actionTextRes.value)
    }
}
