/*
 * Runs a card deposit across screens. A card is stored for the kit's user, then the deposit screen
 * takes an amount and a CVV and starts the 3-D Secure page. browse plays that page's two form
 * posts against the backend, and a second instance of the page reads the outcome and finishes with
 * a result. That result is handed back to the deposit screen, which must start the wallet with the
 * new-funds notice, and the wallet must show the balance raised from zero to 25. The second test
 * checks that an already open wallet picks up a balance the backend writes. Each screen is paused
 * by hand before the next opens.
 */
package com.galmerex.feature.paymentOperation.depositNew

import android.app.Activity
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.auth.ScreenKit
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.deposit.PaymentsKit
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.NumberFormatter
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData
import com.galmerex.threedomain.webview.model.convertToBody
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/** Job: deposit by card: amount and CVV, the 3-D Secure page, and back to the wallet with its result and the raised balance. */
@RunWith(RobolectricTestRunner::class)
class DepositScreenTest {

    /**
     * A new kit for each test instance, stopped after each test.
     */
    private val kit = ScreenKit()

    @After
    fun stop() = kit.stop()

    /** Pauses the screen, as the system does when it starts the next one (whose resume the auto-logout watch moves to). */
    private fun Activity.pause() = getInstrumentation().callActivityOnPause(this)

    /**
     * What the page's web view does (Robolectric's loads nothing): posts the screen's form to the issuer's page, and the
     * form that page answers with (MD, PaRes) to its TermUrl.
     */
    private fun browse(data: ThreeDomainSecureData) {
        // One plain client sends both posts, outside the app's web view.
        val client = OkHttpClient()
        val issuer = client.newCall(Request.Builder().url(data.redirect)
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), data.convertToBody())).build()).execute().body()!!.string()
        // Takes the first form action in the issuer's answer; !! fails the test if the answer has
        // no form.
        val action = Regex("action=\"([^\"]+)\"").find(issuer)!!.groupValues[1]
        // Copies every name/value input pair into the next form; names must be word characters,
        // and values may be empty.
        val form = FormBody.Builder().apply { Regex("name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(issuer).forEach { add(it.groupValues[1], it.groupValues[2]) } }
        // The response is only closed; what matters is what the backend records when it receives
        // the post.
        client.newCall(Request.Builder().url(action).post(form.build()).build()).execute().close()
    }

    @Test
    fun aCardDepositPassing3DSecureReachesTheWalletWithTheBalanceRaisedByTheAmount() {
        // The card is stored for the kit's user before login, so the deposit screen finds it as
        // the payment method.
        runBlocking { PaymentsKit(ScreenKit.EMAIL).verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123")) }
        kit.logIn()
        val deposit = kit.open(DepositNewActivity::class.java, DepositNewActivity.createIntent(kit.context, "Wallet"))
        // Waits until the method name has loaded and is no longer the '-' placeholder.
        assertTrue(kit.until { deposit.findViewById<TextView>(R.id.methodNameTV).text.let { it.isNotEmpty() && it != "-" } })
        kit.type(deposit, R.id.amountPTIET, "25")
        kit.type(deposit, R.id.cvvPTIET, "123")
        kit.click(deposit, R.id.depositBtn)

        val secure = kit.next(deposit)!!
        assertEquals(ThreeDomainSecureActivity::class.java.name, secure.component!!.className)
        deposit.pause()
        val first = kit.open(ThreeDomainSecureActivity::class.java, secure)
        // The page's data travels in the intent extra; browse posts it as the web view would.
        browse(secure.getSerializableExtra("threeDomainSecureData") as ThreeDomainSecureData)
        // the backend wrote the completed transaction; the page, opened again, reads it and ends with its result
        first.pause()
        // Opened again with the same intent; this instance finishes on its own once it reads the
        // result.
        val page = kit.open(ThreeDomainSecureActivity::class.java, secure)
        assertTrue(kit.until { page.isFinishing })
        // The result is not passed between activities here on its own, so the page's code and data
        // are delivered to the deposit screen by hand.
        shadowOf(deposit).receiveResult(secure, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        val next = kit.next(deposit)!!
        assertTrue(deposit.isFinishing)
        assertEquals(WalletActivity::class.java.name, next.component!!.className)
        // The wallet intent carries the notice's string resource id; 0 is the default when the
        // extra is missing.
        assertEquals(R.string.title_new_funds_added, next.getIntExtra("showNewFundsNotification", 0))

        // the new user's balance was nothing; it is the amount now
        page.pause()
        assertTrue(kit.shows(kit.open(WalletActivity::class.java, next), NumberFormatter.formatPrice(BigDecimal("25"))))
    }

    @Test
    fun anOpenWalletFollowsTheBalanceTheBackendWritesForADeposit() {
        val payments = PaymentsKit(ScreenKit.EMAIL)
        kit.logIn()
        val wallet = kit.open(WalletActivity::class.java, WalletActivity.createIntent(kit.context, null))
        // A new user starts at a balance of zero.
        assertTrue(kit.shows(wallet, NumberFormatter.formatPrice(BigDecimal.ZERO)))

        // The backend writes a deposit of 25 while the wallet stays open.
        payments.fund(25.0)
        assertTrue(kit.shows(wallet, NumberFormatter.formatPrice(BigDecimal("25"))))
    }
}
