package com.galmerex.feature.paymentOperation.depositNew

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galmerex.R
import com.galmerex.addCreditCard.provider.VerifyResult
import com.galmerex.auth.idle
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.userData.profile.User
import com.galmerex.deposit.PaymentsKit
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.threeDSecure.activity.ThreeDomainSecureActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.stub.server.BackendServer
import com.galmerex.threedomain.webview.model.ThreeDomainResult
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: deposit by card from the wallet's deposit button: amount and CVV, the 3-D Secure page, and back to the wallet with its result. */
@RunWith(RobolectricTestRunner::class)
class DepositScreenTest {

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun aCardDepositAsksFor3DSecureAndItsResultReturnsToTheWallet() {
        val kit = PaymentsKit("deposit@example.com")
        assertTrue(runBlocking { kit.verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123")) } is VerifyResult.Verified)
        // every backend user has a status node (the seed holds only user-1's), which the auto-logout watch reads
        FirebaseDatabase.getInstance().reference.child("details/users/status/${kit.userId}").setValue("ACTIVATED")
        val forms = AuthFormsKit()
        forms.signIn("deposit@example.com", "Secret12")
        forms.kit.userStorage.setUser(User(kit.userId, "deposit@example.com", "deposit", null))

        val deposit = Robolectric.buildActivity(DepositNewActivity::class.java,
                DepositNewActivity.createIntent(forms.kit.context, "Wallet")).setup().get()
        assertTrue(forms.until { deposit.findViewById<TextView>(R.id.methodNameTV).text.let { it.isNotEmpty() && it != "-" } })
        deposit.findViewById<EditText>(R.id.amountPTIET).setText("25")
        deposit.findViewById<EditText>(R.id.cvvPTIET).setText("123")
        idle()
        while (shadowOf(deposit).nextStartedActivity != null) Unit // only what the click starts counts below
        deposit.findViewById<View>(R.id.depositBtn).let { it.findViewById(R.id.button) ?: it }.performClick()

        var secure: Intent? = null
        val started = mutableListOf<String>()
        forms.until { shadowOf(deposit).nextStartedActivity?.also { secure = it; started += it.component!!.className }; secure?.component?.className == ThreeDomainSecureActivity::class.java.name }
        assertEquals(listOf(ThreeDomainSecureActivity::class.java.name), started)

        shadowOf(deposit).receiveResult(secure, Activity.RESULT_OK,
                Intent().putExtra("THREE_DOMAIN_RESULT", ThreeDomainResult(true, R.string.title_new_funds_added)))
        idle()
        val wallet = shadowOf(deposit).nextStartedActivity
        assertTrue(deposit.isFinishing)
        assertEquals(WalletActivity::class.java.name, wallet.component!!.className)
        assertEquals(R.string.title_new_funds_added, wallet.getIntExtra("showNewFundsNotification", 0))
    }
}
