/*
 * Checks the change-method screen opened for a deposit. After a user signs in and one card is
 * stored through the verifier, the list must show that card at position 0 and an add-card row at
 * position 1. The add-card row must start the add-card screen. Tapping the card row must then
 * finish the screen with RESULT_OK and the card's id under PAYMENT_METHOD_ID. The RecyclerView is
 * measured and laid out by hand so that bound view holders can be looked up by position.
 */
package com.galmerex.feature.paymentOperation.changePayment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.addCreditCard.provider.CreditCardVerifier
import com.galmerex.auth.tap
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.network.NetworkModule
import com.galmerex.depositmethod.presentation.di.OperationType
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.changePayment.list.activity.ChangeMethodActivity
import com.galmerex.paymentcard.selection.CardViewHolder
import com.galmerex.stub.server.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job: the deposit's change-method screen lists the user's cards from the backend, its add-card row opens the add-card screen, and the card picked goes back. */
@RunWith(RobolectricTestRunner::class)
class ChangeMethodScreenTest {

    /**
     * Stops the backend after the test; the test adds its own user.
     */
    @After
    fun stop() = BackendServer.stop()

    @Test
    fun theCardPickedGoesBackToTheDeposit() {
        val forms = AuthFormsKit()
        // Points the card provider's URL property at the API URL, so tokenising reaches the same
        // server.
        System.setProperty("galmerex.pay360.url", System.getProperty("galmerex.api.url"))
        BackendServer.addUser("method@example.com", "method", "Secret12")
        BackendServer.activate("method@example.com")
        forms.signIn("method@example.com", "Secret12")
        val pay360 = NetworkModule().let { it.providePay360ApiService(OkHttpClient(), it.provideMoshiConverterFactory()) }
        // Stores one card before the screen opens, so the list has exactly one card row.
        runBlocking { CreditCardVerifier(pay360, forms.authorized, forms.executor, ErrorHandler(Gson(), ErrorMessageMapper()))
                .verifyCard(CreditCardData("4111111111111111", "Ann Lee", "1230", "123", "publisher")) }
        // The stored card is read back so its id can be compared with the screen's result.
        val card = runBlocking { forms.authorized.getPaymentMethods().body()!!.single() }

        val screen = Robolectric.buildActivity(ChangeMethodActivity::class.java,
                ChangeMethodActivity.createIntent(forms.kit.context, OperationType.DEPOSIT)).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.paymentMethodsRV)
        // Two items: the single card plus the add-card row.
        forms.until { list.adapter?.itemCount == 2 }
        // Gives the list an exact 1080 by 1920 size; without measure and layout it creates no view
        // holders, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Kept before the add-card tap so the same card row can be tapped afterwards.
        val row = list.findViewHolderForAdapterPosition(0) as CardViewHolder

        assertEquals(screen.getString(R.string.title_activity_change_deposit_method), screen.findViewById<TextView>(R.id.toolbarTitleTV).text.toString())
        assertEquals(screen.getString(R.string.label_add_another_card), list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.titleTV).text.toString())
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.contentCL))
        // peek leaves the started intent in place; nextStartedActivity on the next line takes it.
        forms.until { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(AddCreditCardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Starting the add-card screen did not finish this one, so the card can still be picked.
        tap(row.itemView)
        forms.until { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(card.id, shadowOf(screen).resultIntent.getStringExtra("PAYMENT_METHOD_ID"))
    }
}
