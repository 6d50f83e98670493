/*
 * Tests InfoDialog and its view model. Values set in the InfoDialog.create block reach the view
 * model through config. The view model exposes them as viewState values and forwards button and
 * back-press events to the lambdas from the builder. The last test shows the dialog, recreates the
 * host activity and expects no fragment to remain under InfoDialog.TAG.
 */
package com.galmerex.infodialog

import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.infodialog.viewmodel.InfoDialogViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoDialogTest {

    @Test
    fun dialogShowsItsConfigAndRoutesButtonsToItsCallbacks() {
        val clicks = mutableListOf<String>()
        val dialog = InfoDialog.create {
            titleRes = R.string.label_apologies
            positiveButtonTextRes = R.string.button_update
            positiveButtonCallback = { clicks += "positive" }
            negativeButtonCallback = { clicks += "negative" }
        }
        // Only the builder's config is handed to the view model, so these checks do not depend on
        // the dialog fragment being shown.
        val viewModel = InfoDialogViewModelImpl().apply { config = dialog.config }

        assertEquals(R.string.label_apologies, viewModel.viewState.titleRes.value)
        assertEquals(R.string.button_update, viewModel.viewState.positiveButtonTextRes.value)
        assertEquals(R.layout.info_dialog_buttons, viewModel.viewState.layoutRes)
        // No close-button setting was made, so this checks the default, which is hidden.
        assertFalse(viewModel.viewState.isCloseButtonVisible.value!!)

        viewModel.buttonCallbacks.onNegativeClick()
        viewModel.buttonCallbacks.onPositiveClick()
        viewModel.buttonCallbacks.onCloseClick()
        // The close click adds nothing because no close callback was set, and the recorded order
        // follows the call order: negative, then positive.
        assertEquals(listOf("negative", "positive"), clicks)
    }

    @Test
    fun backPressIsHandledOnlyWithAListener() {
        val viewModel = InfoDialogViewModelImpl().apply { config = InfoDialog.create {}.config }
        assertFalse(viewModel.buttonCallbacks.isBackPressedHandled())

        var pressed = false
        // Reassigning config on the same view model is enough for buttonCallbacks to use the new
        // listener.
        viewModel.config = InfoDialog.create { backPressedListener = { pressed = true } }.config
        assertTrue(viewModel.buttonCallbacks.isBackPressedHandled())
        // A single isBackPressedHandled call both returns true and runs the listener.
        assertTrue(pressed)
    }

    @Test
    fun aShownDialogRebuiltWithItsScreenClosesInsteadOfCrashing() {
        val kit = ScreenKit()
        try {
            val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
            InfoDialog.create { titleRes = R.string.label_apologies }.show(screen.get().supportFragmentManager, InfoDialog.TAG)
            idle()

            // recreate() destroys the activity and rebuilds it from saved state, which would
            // normally restore the shown dialog fragment.
            screen.recreate()
            idle()

            assertNull(screen.get().supportFragmentManager.findFragmentByTag(InfoDialog.TAG))
        } finally {
            // In finally, so the kit is stopped even when an assertion fails.
            kit.stop()
        }
    }
}
