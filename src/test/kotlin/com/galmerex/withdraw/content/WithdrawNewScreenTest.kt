package com.galmerex.withdraw.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galmerex.R
import com.galmerex.auth.tap
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.model.wallet.ResumePaymentData
import com.galmerex.deposit.PaymentsKit
import com.galmerex.deposit.usecase.DepositResult
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.withdrawNew.base.activity.WithdrawNewActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Withdraw: the wallet's withdraw button opens the withdraw screen, where an amount the card deposited (checked
 * against the net deposit the backend stand-in computes) enables the withdraw button, and withdrawing it goes back to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawNewScreenTest {

    @After
    fun stop() = BackendServer.stop()

    private fun click(activity: Activity, id: Int) =
        tap(activity.findViewById<View>(id).let { it.findViewById(R.id.button) ?: it })

    @Test
    fun theWalletOpensTheWithdrawScreenWhereAValidAmountCanBeWithdrawn() {
        val payments = PaymentsKit("withdraw@example.com")
        runBlocking {
            payments.verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123"))
            val card = payments.api.getPaymentMethods().body()!!.single()
            val deposit = payments.deposits.deposit(DepositData(50.0, card.id, "123", PaymentType.CARD, "wallet"))
            val secure = (deposit as DepositResult.ThreeDomainSecure).data
            payments.api.resumePayment(ResumePaymentData(secure.md, "Y:" + secure.pareq))
        }
        val forms = AuthFormsKit().apply { signIn("withdraw@example.com", "Secret12") }

        val walletScreen = Robolectric.buildActivity(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null)).setup()
        click(walletScreen.get(), R.id.withdrawBtn)
        var next: Intent? = null
        assertTrue(forms.until { shadowOf(walletScreen.get()).nextStartedActivity?.also { next = it } != null })
        assertEquals(WithdrawNewActivity::class.java.name, next!!.component!!.className)
        walletScreen.pause()

        val withdraw = Robolectric.buildActivity(WithdrawNewActivity::class.java, next).setup().get()
        assertTrue(forms.until { withdraw.findViewById<TextView>(R.id.availableBalancePV).text.isNotEmpty() })
        withdraw.findViewById<EditText>(R.id.amountPTIET).setText("10")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(forms.until { withdraw.findViewById<View>(R.id.withdrawBtn).isEnabled })
        click(withdraw, R.id.withdrawBtn)
        assertTrue(forms.until { shadowOf(withdraw).nextStartedActivity?.also { next = it } != null })
        assertEquals(WalletActivity::class.java.name, next!!.component!!.className)
        assertTrue(withdraw.isFinishing)
    }
}
