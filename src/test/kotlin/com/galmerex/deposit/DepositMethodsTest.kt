/*
 * Drives the deposit flow against the local backend. The first test verifies two cards, signs in
 * through the log-in forms and opens the deposit screen. It waits for the default card, taps the
 * change link, and feeds the change screen's result back by hand, since Robolectric only records a
 * started activity. The second test deposits by Skrill through the deposit use case, then fetches
 * the returned provider page. The balance must change only after that fetch.
 */
package com.galmerex.deposit

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.auth.tap
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.deposit.usecase.DepositResult
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs: choosing the deposit's payment method on the deposit screen, and deposit by Skrill through the provider's page. */
@RunWith(RobolectricTestRunner::class)
class DepositMethodsTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theMethodPickedOnTheChangeScreenBecomesTheDepositsMethod() {
        val kit = PaymentsKit("choose@example.com")
        // Two cards, ending 1111 and 4444, so the screen has a choice to offer.
        for (pan in listOf("4111 1111 1111 1111", "5555 5555 5555 4444"))
            runBlocking { kit.verifier.verifyCard(CreditCardData(pan, "Ann Lee", "1230", "123")) }
        val forms = AuthFormsKit()
        forms.signIn("choose@example.com", "Secret12")
        // The stored user is set to the PaymentsKit user's backend id, so the screen's calls are
        // made for the user that owns the cards.
        forms.kit.userStorage.setUser(User(kit.userId, "choose@example.com", "choose", null))
        val screen = Robolectric.buildActivity(DepositNewActivity::class.java, DepositNewActivity.createIntent(forms.kit.context, "Wallet")).setup()
        val deposit = screen.get()
        val method = { deposit.findViewById<TextView>(R.id.methodNameTV).text.toString() }
        // The methods load asynchronously, so the test waits for the card ending 1111 to show as
        // the default.
        assertTrue(forms.until { method().endsWith("1111") })
        tap(deposit.findViewById<View>(R.id.changePaymentTV))
        idle()
        // The change screen is never run here, so its result is delivered by hand below.
        val change = shadowOf(deposit).nextStartedActivityForResult
        assertEquals(ChangeMethodActivity::class.java.name, change.intent.component!!.className)

        // The id is read from the API rather than the screen, so the result carries the real
        // backend id of the card ending 4444.
        val mastercard = runBlocking { kit.api.getPaymentMethods() }.body()!!.single { it.maskedPan!!.endsWith("4444") }
        shadowOf(deposit).receiveResult(change.intent, Activity.RESULT_OK, Intent().putExtra("PAYMENT_METHOD_ID", mastercard.id))
        idle()
        // Pause then resume repeats the lifecycle the screen goes through when the change screen
        // closes, so any refresh it does on resume runs.
        screen.pause().resume()
        assertTrue(forms.until { method().endsWith("4444") })
        assertEquals(R.drawable.ic_mastercard, shadowOf(deposit.findViewById<ImageView>(R.id.methodIconIV).drawable).createdFromResId)
    }

    @Test
    fun aSkrillDepositGivesTheProvidersPageWhichPaysIt() = runBlocking {
        val kit = PaymentsKit("skrill@example.com")
        // The empty strings are the payment-method id and CV2, which a Skrill deposit does not
        // use.
        val page = kit.deposits.deposit(DepositData(25.0, "", "", PaymentType.SKRILL, "Wallet")) as DepositResult.SkrillSuccess
        assertTrue(page.url.startsWith(kit.url + "pay/"))
        // Handing out the page credits nothing yet.
        assertEquals(0.0, kit.api.userNetBalance().body()!!.deposit.toDouble(), 0.0)

        // Redirects are off, so only the provider page itself is fetched. Only the call's effect
        // on the balance matters, so the response is closed at once.
        OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page.url).build()).execute().close()
        assertEquals(25.0, kit.api.userNetBalance().body()!!.deposit.toDouble(), 0.0)
    }
}
