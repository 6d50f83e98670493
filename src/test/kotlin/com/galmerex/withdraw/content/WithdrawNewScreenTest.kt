/*
 * Drives the withdraw flow end to end under Robolectric against BackendServer. PaymentsKit funds a
 * user by card, AuthFormsKit signs that user in, and the session user is set to match. The wallet,
 * withdraw and wallet screens are then built in turn from the intents each one starts. forms.until
 * polls a condition and returns whether it came true, and BackendServer is stopped after each
 * test.
 */
package com.galmerex.withdraw.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.auth.textsOf
import com.galmerex.auth.tap
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.model.wallet.ResumePaymentData
import com.galmerex.data.model.userData.profile.User
import com.galmerex.helpers.NumberFormatter
import com.galmerex.deposit.PaymentsKit
import com.galmerex.di.pending.BaseListFragment
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * Withdraw: the wallet's withdraw button opens the withdraw screen, where an amount the card deposited (checked
 * against the net deposit the backend stand-in computes) enables the withdraw button, and withdrawing it goes back to the wallet,
 * which lists it as pending.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawNewScreenTest {

    @After
    fun stop() = BackendServer.stop()

    /**
     * A button here may wrap an inner R.id.button. That inner view is tapped when it exists;
     * otherwise the view itself is tapped.
     */
    private fun click(activity: Activity, id: Int) =
        tap(activity.findViewById<View>(id).let { it.findViewById(R.id.button) ?: it })

    @Test
    fun theWalletOpensTheWithdrawScreenWhereAValidAmountCanBeWithdrawn() {
        val payments = PaymentsKit("withdraw@example.com").apply { fund(50.0) }
        val forms = AuthFormsKit().apply { signIn("withdraw@example.com", "Secret12") }
        // the session's user is the one signed in, as the login keeps it
        forms.kit.userStorage.setUser(User(payments.userId, "withdraw@example.com", "withdraw", null))

        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null)).setup()
        click(walletScreen.get(), R.id.withdrawBtn)
        var next: Intent? = null
        // Reading nextStartedActivity consumes it, so the first non-null intent is kept in next.
        assertTrue(forms.until { shadowOf(walletScreen.get()).nextStartedActivity?.also { next = it } != null })
        assertEquals(WithdrawNewActivity::class.java.name, next!!.component!!.className)
        // The wallet is paused, as leaving it for the started screen would do.
        walletScreen.pause()

        // The withdraw screen is built from the very intent the wallet started, extras included.
        val withdraw = Robolectric.buildActivity(WithdrawNewActivity::class.java, next).setup().get()
        // the cap is the user's available balance (the deposit), not its bonus (none)
        assertTrue(forms.until { withdraw.findViewById<TextView>(R.id.availableBalancePV).text.toString() == NumberFormatter.formatPrice(BigDecimal("50")) })
        withdraw.findViewById<EditText>(R.id.amountPTIET).setText("25.50")
        // idleFor advances the main looper's clock by one second, so work posted with a delay
        // after the text change gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(forms.until { withdraw.findViewById<View>(R.id.withdrawBtn).isEnabled })
        // all of it goes back to the card it was deposited with, so none of it is free for another method
        val note = withdraw.findViewById<TextView>(R.id.withdrawDescTV)
        val expected = NumberFormatter.formatPrice(BigDecimal.ZERO) + " of this can go to any method."
        // This wait's result is ignored so that, on timeout, the assertEquals below reports the
        // actual text.
        forms.until { note.text.toString().trim() == expected }
        assertEquals(expected, note.text.toString().trim())
        assertTrue(note.isShown)
        click(withdraw, R.id.withdrawBtn)
        assertTrue(forms.until { shadowOf(withdraw).nextStartedActivity?.also { next = it } != null })
        assertEquals(WalletActivity::class.java.name, next!!.component!!.className)
        // Withdrawing starts the wallet and finishes this screen.
        assertTrue(withdraw.isFinishing)

        // the wallet's pending tab lists the withdrawal (the deposit is completed)
        getInstrumentation().callActivityOnPause(withdraw)
        // The wallet is rebuilt from the intent the withdraw screen started, once that screen has
        // been paused.
        val wallet = Robolectric.buildActivity(WalletActivity::class.java, next).setup().get()
        // The pending list is the view of the first BaseListFragment. It is looked up again on
        // every poll, because the fragment and its view can appear late.
        val pending = { wallet.supportFragmentManager.fragments.firstOrNull { it is BaseListFragment }?.view?.findViewById<RecyclerView>(R.id.listRV) }
        assertTrue(forms.until { pending()?.adapter?.itemCount == 1 })
        // The RecyclerView is measured and laid out at a fixed 1080 by 1920 so that it binds the
        // child views textsOf reads. Without a layout pass it has no children.
        pending()!!.run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) }
        assertTrue(textsOf(pending()!!).contains(wallet.getString(R.string.transaction_type_withdraw)))
    }

    @Test
    fun anAmountClearedBeforeItsCheckStartsLeavesNoLoaderSpinning() {
        val payments = PaymentsKit("withdraw@example.com").apply { fund(50.0) }
        val forms = AuthFormsKit().apply { signIn("withdraw@example.com", "Secret12") }
        forms.kit.userStorage.setUser(User(payments.userId, "withdraw@example.com", "withdraw", null))
        // Here the withdraw screen is opened directly from an explicit intent instead of through
        // the wallet.
        val withdraw = Robolectric.buildActivity(WithdrawNewActivity::class.java, Intent(forms.kit.context, WithdrawNewActivity::class.java)).setup().get()
        // The loader is captured before any input, then checked after an amount is typed and
        // cleared.
        val loader = withdraw.findViewById<View>(R.id.netDepositLoader)
        assertTrue(forms.until { withdraw.findViewById<TextView>(R.id.availableBalancePV).text.toString() == NumberFormatter.formatPrice(BigDecimal("50")) })
        // the user's card is loaded as the method, and the loading ended
        assertTrue(forms.until { withdraw.findViewById<TextView>(R.id.methodNameTV).text.let { it.isNotEmpty() && it != "-" } && loader.visibility == View.GONE })

        val amount = withdraw.findViewById<EditText>(R.id.amountPTIET)
        amount.setText("25.50")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // the user clears it again before the check of 25.50 is sent
        amount.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // Clearing is followed by 600 ms of looper time and 700 ms of real time, so work on other
        // threads can finish and post back before the final idle runs it.
        Thread.sleep(700)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, loader.visibility)
    }
}
