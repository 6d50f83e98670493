package com.galmerex.feature.paymentOperation.depositNew

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.deposit.PaymentsKit
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.threedomain.webview.model.ThreeDomainResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: deposit by card: amount and CVV, the 3-D Secure page, and back to the wallet with its result. */
@RunWith(RobolectricTestRunner::class)
class DepositScreenTest {

    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    @Test
    fun aCardDepositAsksFor3DSecureAndItsResultReturnsToTheWallet() {
        runBlocking { PaymentsKit(ScreenKit.EMAIL).verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123")) }
        kit.logIn()
        val deposit = kit.open(DepositNewActivity::class.java, DepositNewActivity.createIntent(kit.context, "Wallet"))
        assertTrue(kit.until { deposit.findViewById<TextView>(R.id.methodNameTV).text.let { it.isNotEmpty() && it != "-" } })
        kit.type(deposit, R.id.amountPTIET, "25")
        kit.type(deposit, R.id.cvvPTIET, "123")
        kit.click(deposit, R.id.depositBtn)

        val secure = kit.next(deposit)!!
        assertEquals(ThreeDomainSecureActivity::class.java.name, secure.component!!.className)
        shadowOf(deposit).receiveResult(secure, Activity.RESULT_OK,
                Intent().putExtra("THREE_DOMAIN_RESULT", ThreeDomainResult(true, R.string.title_new_funds_added)))
        val wallet = kit.next(deposit)!!
        assertTrue(deposit.isFinishing)
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        assertEquals(R.string.title_new_funds_added, wallet.getIntExtra("showNewFundsNotification", 0))
    }
}
