package com.galmerex.feature.home

import android.view.View
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.storage.isSessionAvailable
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.ui.view.model.BottomTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LogoutScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun loggingOutFromHomesMenuClearsTheSessionAndOpensTheLogin() {
        kit.logIn()
        val home = kit.open(HomeActivity::class.java, HomeActivity.createIntent(kit.context, BottomTab.MATCHES))
        kit.click(home, R.id.logOutBtn)
        assertTrue(kit.dialogShows(home.getString(R.string.desc_dialog_confirm_logout)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button).performClick()
        assertEquals(LoginActivity::class.java.name, kit.next(home)?.component?.className)
        assertTrue(kit.until { !kit.session().isSessionAvailable })
    }
}
