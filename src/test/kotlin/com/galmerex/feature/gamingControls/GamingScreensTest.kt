package com.galmerex.feature.gamingControls

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import zendesk.messaging.MessagingActivity

/**
 * The responsible-gaming, profile and support screens as the app starts them, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class GamingScreensTest {

    private lateinit var forms: AuthFormsKit

    @Before
    fun signIn() {
        forms = AuthFormsKit()
        BackendServer.addUser("gaming@example.com", "gaming", "Secret12")
        BackendServer.activate("gaming@example.com")
        forms.signIn("gaming@example.com", "Secret12")
    }

    @After
    fun stop() = BackendServer.stop()

    private var shown: ActivityController<out Activity>? = null

    /** Starts the screen as the system does: the one shown before is paused first. */
    private fun <T : Activity> open(type: Class<T>): T {
        shown?.pause()
        return Robolectric.buildActivity(type, Intent(forms.kit.context, type)).setup().also { shown = it }.get().also { settle() }
    }

    private fun settle() = repeat(30) { idle(); Thread.sleep(30) }

    /** The screen that a click on [id] starts. */
    private fun Activity.opens(id: Int): String? {
        findViewById<View>(id).performClick()
        settle()
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun gamingControlsOpenTheLimitsSelfExclusionAndAccountClosure() {
        val controls = open(GamingControlsActivity::class.java)

        assertEquals(DepositLimitsActivity::class.java.name, controls.opens(R.id.depositLimitsSBtn))
        assertEquals(WageringLimitsActivity::class.java.name, controls.opens(R.id.wageringLimitsSBtn))
        assertEquals(SelfExclusionActivity::class.java.name, controls.opens(R.id.selfExclusionSBtn))
        assertEquals(AccountClosureActivity::class.java.name, controls.opens(R.id.accountClosureSBtn))
    }

    @Test
    fun contactSupportOpensTheLiveChat() {
        assertEquals(MessagingActivity::class.java.name, open(ContactSupportActivity::class.java).opens(R.id.liveChatSBtn))
    }

    @Test
    fun settingsOpenTheUsersDetails() {
        assertEquals(UserDetailsActivity::class.java.name, open(SettingsActivity::class.java).opens(R.id.yourDetailsSBtn))
        assertEquals("gaming@example.com", open(UserDetailsActivity::class.java).findViewById<TextView>(R.id.emailTV).text.toString())
    }
}
