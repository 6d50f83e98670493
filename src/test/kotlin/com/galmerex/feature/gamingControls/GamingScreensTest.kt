/*
 * Covers the gaming-controls, limits, self-exclusion, account-closure, settings, knowledge-base
 * and support screens for a user whom @Before logs in. Screens are opened through ScreenKit, and a
 * click's result is read as the next started activity's class. Dialogs are confirmed through
 * ShadowDialog. The last confirmed dialog is kept so each wait looks for a newer one.
 * Self-exclusion flows wait on views that appear once the user's status loads, and later screens
 * are opened only after the earlier one is paused.
 */
package com.galmerex.feature.gamingControls

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.idle
import com.galmerex.auth.settle
import com.galmerex.auth.tap
import com.galmerex.feature.accountClosure.activity.AccountClosureActivity
import com.galmerex.feature.contactSupport.activity.ContactSupportActivity
import com.galmerex.feature.gamingControls.activity.GamingControlsActivity
import com.galmerex.feature.knowledgeBase.activity.KnowledgeBaseActivity
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import com.galmerex.feature.limits.deposit.activity.DepositLimitsActivity
import com.galmerex.feature.limits.wagering.activity.WageringLimitsActivity
import com.galmerex.feature.profile.settings.activity.SettingsActivity
import com.galmerex.feature.profile.userDetails.activity.UserDetailsActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.selfexclusion.api.ExclusionPeriod
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zendesk.messaging.MessagingActivity

/**
 * The responsible-gaming, profile and support screens as the app starts them, for a signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class GamingScreensTest {

    private val kit = ScreenKit()

    @Before
    fun logIn() {
        kit.logIn()
    }

    @After
    fun stop() = kit.stop()

    /** Pauses the screen, as the system does when it starts the next one (whose resume the auto-logout watch moves to). */
    private fun Activity.pause() = getInstrumentation().callActivityOnPause(this)

    /** The screen that a click on [id] starts. */
    private fun Activity.opens(id: Int): String? {
        // tap goes through the view's click handling, and kit.next reads what that started.
        tap(findViewById<View>(id))
        return kit.next(this)?.component?.className
    }

    /**
     * The last dialog confirmed. ShadowDialog.getLatestDialog keeps returning it until a newer one
     * is shown, so waits compare against it.
     */
    private var confirmed: Dialog? = null

    /** Confirms the next dialog the screen shows. */
    private fun confirmDialog() {
        // Waits for a showing dialog other than the one last confirmed. The wait's result is not
        // checked.
        kit.until { ShadowDialog.getLatestDialog()?.let { it !== confirmed && it.isShowing } == true }
        // positiveBtn is a compound view, and the tap goes to its inner button. The tapped dialog
        // becomes the new reference for the next wait.
        confirmed = ShadowDialog.getLatestDialog().apply { tap(findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button)) }
    }

    /**
     * Confirms the self-exclusion and waits for the revoke screen, which the user's new status swaps in, taking the
     * success dialog with the period screen: that dialog is confirmed only if it shows first.
     */
    private fun confirmSelfExclusion(screen: Activity) {
        confirmDialog()
        val success = { ShadowDialog.getLatestDialog()?.let { it !== confirmed && it.isShowing } == true }
        val revoke = { screen.findViewById<View>(R.id.revokeSelfExclusionPB) != null }
        // Waits for whichever comes first: a new dialog, or the revoke button.
        kit.until { success() || revoke() }
        // The success dialog is confirmed only if it showed. Otherwise the next line just waits
        // for the revoke button.
        if (success()) confirmDialog()
        kit.until(revoke)
    }

    /** Opens the self-exclusion screen once it shows a mode, which it picks when the user's status has loaded. */
    private fun openSelfExclusion(): Activity = kit.open(SelfExclusionActivity::class.java).also { screen ->
        kit.until { listOf(R.id.definitePeriodSB, R.id.revokeSelfExclusionPB).any { screen.findViewById<View>(it) != null } }
    }

    /** Picks the value once the spinner holds the options the screen loads. */
    private fun Spinner.pick(value: Float) = kit.until { adapter != null }.also { setSelection((0 until adapter.count).first { adapter.getItem(it) == value }) }

    /**
     * All four clicks are made on the same controls screen, one after another.
     */
    @Test
    fun gamingControlsOpenTheLimitsSelfExclusionAndAccountClosure() {
        val controls = kit.open(GamingControlsActivity::class.java)

        assertEquals(DepositLimitsActivity::class.java.name, controls.opens(R.id.depositLimitsSBtn))
        assertEquals(WageringLimitsActivity::class.java.name, controls.opens(R.id.wageringLimitsSBtn))
        assertEquals(SelfExclusionActivity::class.java.name, controls.opens(R.id.selfExclusionSBtn))
        assertEquals(AccountClosureActivity::class.java.name, controls.opens(R.id.accountClosureSBtn))
    }

    @Test
    fun contactSupportOpensTheLiveChat() {
        assertEquals(MessagingActivity::class.java.name, kit.open(ContactSupportActivity::class.java).opens(R.id.liveChatSBtn))
    }

    @Test
    fun settingsOpenTheUsersDetails() {
        val settings = kit.open(SettingsActivity::class.java)
        assertEquals(UserDetailsActivity::class.java.name, settings.opens(R.id.yourDetailsSBtn))
        // Paused as the system would pause it on starting UserDetailsActivity, before that screen
        // is opened.
        settings.pause()
        assertTrue(kit.shows(kit.open(UserDetailsActivity::class.java), ScreenKit.EMAIL))
    }

    @Test
    fun theKnowledgeBaseListsItsTopicsAndOpensTheTutorials() {
        val menu = kit.open(KnowledgeBaseActivity::class.java)

        // Each settings button's label is its first child, read as a TextView.
        assertEquals(listOf("How to play", "Tutorials", "Game rules"),
            listOf(R.id.howToPlaySBtn, R.id.tutorialsSBtn, R.id.bettingRulesSBtn).map { (menu.findViewById<ViewGroup>(it).getChildAt(0) as TextView).text.toString() })
        assertEquals(TutorialSelectionActivity::class.java.name, menu.opens(R.id.tutorialsSBtn))
    }

    @Test
    fun depositLimitsAreSetOnTheScreen() {
        val screen = kit.open(DepositLimitsActivity::class.java)
        assertEquals(listOf(screen.getString(R.string.button_edit_limits)), kit.texts(screen.findViewById(R.id.editLimitsBtn)))
        // The first click enters edit mode, which shows the spinners and relabels the button to
        // save.
        kit.click(screen, R.id.editLimitsBtn)
        assertTrue(screen.findViewById<View>(R.id.dailyLimitValuesSpn).isShown)
        assertEquals(listOf(screen.getString(R.string.button_save_limits)), kit.texts(screen.findViewById(R.id.editLimitsBtn)))
        screen.findViewById<Spinner>(R.id.dailyLimitValuesSpn).pick(50f)
        screen.findViewById<Spinner>(R.id.weeklyLimitValuesSpn).pick(100f)
        screen.findViewById<Spinner>(R.id.monthlyLimitValuesSpn).pick(500f)
        // Lets the spinner selections' posted work run before save reads them.
        idle()
        kit.click(screen, R.id.editLimitsBtn)
        val limits = { listOf(R.id.currentDailyLimitTV, R.id.currentWeeklyLimitTV, R.id.currentMonthlyLimitTV).map { screen.findViewById<TextView>(it).text.toString() } }
        // Waits only on the daily value, then checks all three. The formatted amounts are pounds
        // with two decimals.
        kit.until { limits().first() == "£50.00" }

        assertEquals(listOf("£50.00", "£100.00", "£500.00"), limits())
    }

    @Test
    fun wageringLimitsRefuseAWeeklyLimitAboveTheMonthlyThenAreSetWithTheirOwnWording() {
        val screen = kit.open(WageringLimitsActivity::class.java)
        // Picks the three values, then clicks the button that the first click below turned into
        // save.
        fun save(daily: Float, weekly: Float, monthly: Float) {
            screen.findViewById<Spinner>(R.id.dailyLimitValuesSpn).pick(daily)
            screen.findViewById<Spinner>(R.id.weeklyLimitValuesSpn).pick(weekly)
            screen.findViewById<Spinner>(R.id.monthlyLimitValuesSpn).pick(monthly)
            idle()
            kit.click(screen, R.id.editLimitsBtn)
        }
        kit.click(screen, R.id.editLimitsBtn)
        // A weekly limit of 500 above the monthly 100 is refused with a conflict message.
        save(50f, 500f, 100f)
        assertTrue(kit.shows(screen, "The limits conflict with each other."))

        // With the order 50, 100, 500, the same screen saves and shows the wagering-specific
        // wording.
        save(50f, 100f, 500f)
        assertTrue(kit.dialogShows("Your wagering limits have been set."))
    }

    @Test
    fun anIndefiniteSelfExclusionLeavesTheRevokeScreenWithRevokeOffAndHidesTheLimits() {
        val screen = openSelfExclusion()
        kit.click(screen, R.id.indefinitePeriodSB)
        kit.click(screen, R.id.confirmSelfExclusionPB)
        confirmSelfExclusion(screen)

        // After an indefinite exclusion, the revoke button is present but disabled.
        assertTrue(kit.until { screen.findViewById<View>(R.id.revokeSelfExclusionPB)?.isEnabled == false })
        // Paused so that reopening goes through a fresh screen that loads the status again.
        screen.pause()
        val revoke = openSelfExclusion()
        assertNotNull(revoke.findViewById<View>(R.id.revokeSelfExclusionPB))
        // the user's status is self-excluded: the gaming controls hide the limits
        revoke.pause()
        val controls = kit.open(GamingControlsActivity::class.java)
        // GONE, not INVISIBLE, is what the self-excluded status gives the limits button.
        assertTrue(kit.until { controls.findViewById<View>(R.id.depositLimitsSBtn).visibility == View.GONE })
    }

    @Test
    fun aSixMonthSelfExclusionShowsItsEndOnTheRevokeScreen() {
        val screen = openSelfExclusion()
        kit.click(screen, R.id.definitePeriodSB)
        // Period radio buttons carry their ExclusionPeriod as the view tag.
        tap(screen.findViewById<RadioGroup>(R.id.selfExclusionPeriodsRG).findViewWithTag<View>(ExclusionPeriod.SIX_MONTHS))
        kit.click(screen, R.id.confirmSelfExclusionPB)
        confirmSelfExclusion(screen)
        // Keeps only the text before the first comma, which holds the end date.
        val description = { screen.findViewById<TextView>(R.id.descriptionTV).text.toString().substringBefore(",") }
        kit.until { description().startsWith("You are self-excluded until") }

        // The expected end is six months from today in the screen's dd.MM.yyyy format. plusMonths
        // clamps to a month's last day when the day does not exist.
        val end = LocalDate.now().plusMonths(6).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        assertEquals("You are self-excluded until $end", description())
    }

    @Test
    fun aLongerPeriodChosenToExtendASelfExclusionStaysChosenWhenTheUserComesBack() {
        // Built through a controller so the test can drive pause and resume later.
        val controller = Robolectric.buildActivity(SelfExclusionActivity::class.java).setup()
        val screen = controller.get()
        kit.until { screen.findViewById<View>(R.id.definitePeriodSB) != null }
        kit.click(screen, R.id.definitePeriodSB)
        tap(screen.findViewById<RadioGroup>(R.id.selfExclusionPeriodsRG).findViewWithTag<View>(ExclusionPeriod.ONE_YEAR))
        kit.click(screen, R.id.confirmSelfExclusionPB)
        confirmSelfExclusion(screen)

        // Extending shows the period choice again on the same screen.
        kit.click(screen, R.id.extendSelfExclusionBtn)
        kit.until { screen.findViewById<View>(R.id.definitePeriodSB)?.isShown == true }
        kit.click(screen, R.id.definitePeriodSB)
        val periods = { screen.findViewById<RadioGroup>(R.id.selfExclusionPeriodsRG) }
        // Six months is disabled, being shorter than the one year already chosen.
        assertTrue(kit.until { periods()?.findViewWithTag<View>(ExclusionPeriod.SIX_MONTHS)?.isEnabled == false })
        tap(periods().findViewWithTag<View>(ExclusionPeriod.THREE_YEARS))
        // the user leaves the app for a moment and comes back
        controller.pause().resume()
        settle()
        assertEquals(ExclusionPeriod.THREE_YEARS, periods().findViewById<View>(periods().checkedRadioButtonId).tag)
    }

    @Test
    fun closingTheAccountWithAWrongPasswordSaysSoAndWithThePasswordClosesItOnTheBackend() {
        val screen = kit.open(AccountClosureActivity::class.java)
        kit.type(screen, R.id.passwordTIET, "Wrong123")
        kit.click(screen, R.id.confirmPB)
        // Closing asks for confirmation before the password is sent.
        confirmDialog()
        assertTrue(kit.shows(screen, "The password is not correct."))

        kit.type(screen, R.id.passwordTIET, "Secret12")
        kit.click(screen, R.id.confirmPB)
        confirmDialog()

        // Passes once BackendServer.activate returns false for the user's address, which the test
        // takes as the account being closed.
        assertTrue(kit.until { !BackendServer.activate(ScreenKit.EMAIL) })
    }
}
