/*
 * Drives the add-card and edit-card screens under Robolectric against the local backend. Each test
 * signs in a fresh user, types into the card fields and taps the screen's buttons. It then checks
 * the screen (field errors, enabled state, next activity, dialog, finishing) and the user's stored
 * payment methods, read back through the signed-in API. The type and click helpers idle the main
 * looper after every action, so formatting, field checks and coroutine results have landed before
 * the next assertion. signIn must run before each test because cards() goes through
 * forms.authorized, and stop shuts the backend after each test.
 */
package com.galmerex.feature.paymentOperation

import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.galmerex.R
import com.galmerex.addCreditCard.provider.CardAddState
import com.galmerex.addCreditCard.provider.CreditCardContract
import com.galmerex.addCreditCard.provider.CreditCardVerifier
import com.galmerex.auth.idle
import com.galmerex.auth.textsOf
import com.galmerex.auth.tap
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.network.NetworkModule
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.paymentOperation.addCreditCard.activity.AddCreditCardActivity
import com.galmerex.feature.paymentOperation.depositNew.activity.DepositNewActivity
import com.galmerex.feature.paymentOperation.editCreditCard.activity.EditCreditCardActivity
import com.galmerex.stub.server.BackendServer
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Jobs: add a card (number, expiry and CVV checks, then tokenised and added; a number the provider refuses) and edit a
 * card's expiry, as the app starts their screens.
 */
@RunWith(RobolectricTestRunner::class)
class CardScreensTest {

    /**
     * Rebuilt in signIn before every test, so each test gets its own signed-in session and API
     * clients.
     */
    private lateinit var forms: AuthFormsKit

    @Before
    fun signIn() {
        forms = AuthFormsKit()
        // Sets the card provider's URL property to the value of the API URL property, so card
        // tokenising calls reach the same server as the app's API calls.
        System.setProperty("galmerex.pay360.url", System.getProperty("galmerex.api.url"))
        // The user must be added and then activated before the sign-in below can succeed; the
        // sign-in leaves forms.authorized ready for cards().
        BackendServer.addUser("card@example.com", "card", "Secret12")
        BackendServer.activate("card@example.com")
        forms.signIn("card@example.com", "Secret12")
    }

    /**
     * Stops the backend server after each test; signIn adds its user again before the next one.
     */
    @After
    fun stop() = BackendServer.stop()

    /**
     * Sets the text, then drains pending main-looper work through idle(), so text watchers such as
     * the number grouping and the field checks have run before the caller asserts.
     */
    private fun type(screen: android.app.Activity, id: Int, text: String) {
        screen.findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun click(screen: android.app.Activity, id: Int) {
        // Screen buttons can wrap an inner R.id.button view; the tap goes to that inner view when
        // it exists, otherwise to the view found by id.
        tap(screen.findViewById<View>(id).let { it.findViewById(R.id.button) ?: it })
        idle()
    }

    /**
     * Blocks on the signed-in user's stored payment methods, read straight from the backend;
     * body()!! fails the test if the response has no body.
     */
    private fun cards() = runBlocking { forms.authorized.getPaymentMethods().body()!! }

    @Test
    fun aFirstCardIsCheckedThenAddedAndTheDepositOpens() {
        // Starts the add-card screen with the intent the app builds for a user who has no card
        // yet.
        val screen = Robolectric.buildActivity(AddCreditCardActivity::class.java,
                AddCreditCardActivity.createIntent(forms.kit.context, CardAddState.NoCardAdded)).setup().get()
        val form = ViewModelProvider(screen).get(CreditCardContract::class.java)
        // Waits for the contract's view state to hold a publisher id before typing, so the form
        // has finished loading when its checks run.
        forms.until { form.viewState.publisherId.value != null }
        type(screen, R.id.ccNumberPTIET, "4111111111111111")
        type(screen, R.id.ccHolderNamePTIET, "Ann Lee")
        type(screen, R.id.ccExpiryDatePTIET, "12/30")
        type(screen, R.id.cvvPTIET, "123")
        // The number field regroups the 16 typed digits into four groups of four, separated by
        // spaces.
        assertEquals("4111 1111 1111 1111", screen.findViewById<EditText>(R.id.ccNumberPTIET).text.toString())
        // A field made invalid shows its error and turns continue off.
        type(screen, R.id.ccExpiryDatePTIET, "13/30")
        type(screen, R.id.cvvPTIET, "12")
        assertFalse(screen.findViewById<View>(R.id.continueBtn).isEnabled)
        // Errors are read from the TextInputLayout wrappers, not from the edit texts inside them.
        val expiry = screen.findViewById<TextInputLayout>(R.id.ccExpiryDateTIL)
        assertEquals(screen.getString(R.string.error_credit_card_expiry_date_not_valid), expiry.error)
        assertEquals(screen.getString(R.string.error_credit_card_cvv_not_valid), screen.findViewById<TextInputLayout>(R.id.cvvTIL).error)

        // Typing valid values again clears the error to null, not to an empty string.
        type(screen, R.id.ccExpiryDatePTIET, "12/30")
        type(screen, R.id.cvvPTIET, "123")
        assertNull(expiry.error)
        click(screen, R.id.continueBtn)
        var next: android.content.Intent? = null
        // Polls until an activity start is recorded; nextStartedActivity removes the intent as it
        // returns it, so the first non-null read is captured into next.
        forms.until { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(DepositNewActivity::class.java.name, next!!.component!!.className)
        // single() also proves that exactly one card was stored.
        assertEquals("Ann Lee", cards().single().cardHolderName)
    }

    @Test
    fun aCardNumberTheProviderRefusesShowsTheCardNumberDialog() {
        val screen = Robolectric.buildActivity(AddCreditCardActivity::class.java,
                AddCreditCardActivity.createIntent(forms.kit.context, CardAddState.NoCardAdded)).setup().get()
        // The same wait for the publisher id, so the refused number is sent only after the form
        // has loaded.
        forms.until { ViewModelProvider(screen).get(CreditCardContract::class.java).viewState.publisherId.value != null }
        // the check digit is wrong: the provider's tokenising refuses the number
        type(screen, R.id.ccNumberPTIET, "4111111111111112")
        type(screen, R.id.ccHolderNamePTIET, "Ann Lee")
        type(screen, R.id.ccExpiryDatePTIET, "12/30")
        type(screen, R.id.cvvPTIET, "123")
        click(screen, R.id.continueBtn)

        val title = screen.getString(R.string.title_dialog_invalid_pan)
        // Searches the texts of the latest dialog's decor view for the title; until returns
        // whether the condition came true, so a timeout fails the assert.
        assertTrue(forms.until { ShadowDialog.getLatestDialog()?.window?.decorView?.let { title in textsOf(it) } == true })
        // A refused number leaves nothing stored.
        assertTrue(cards().isEmpty())
    }

    @Test
    fun aCardsExpiryIsEditedAndSaved() {
        // Builds the card provider's API client outside any screen, so a card can be stored before
        // the edit screen opens.
        val pay360 = NetworkModule().let { it.providePay360ApiService(OkHttpClient(), it.provideMoshiConverterFactory()) }
        // Stores a card through the same verifier the add-card flow uses; the expiry goes in as
        // four digits, MMYY, and the edit screen later shows "1230" as 12/30.
        runBlocking { CreditCardVerifier(pay360, forms.authorized, forms.executor, ErrorHandler(Gson(), ErrorMessageMapper()))
                .verifyCard(CreditCardData("4111111111111111", "Ann Lee", "1230", "123", "publisher")) }
        val screen = Robolectric.buildActivity(EditCreditCardActivity::class.java,
                EditCreditCardActivity.createIntent(forms.kit.context, cards().single())).setup().get()
        assertEquals("Ann Lee", screen.findViewById<EditText>(R.id.ccHolderNamePTIET).text.toString())
        assertEquals("12/30", screen.findViewById<EditText>(R.id.ccExpiryDatePTIET).text.toString())

        type(screen, R.id.ccExpiryDatePTIET, "11/31")
        click(screen, R.id.saveBtn)
        // The save finishes the screen; the typed 11/31 is then stored as "1131", with the slash
        // dropped.
        forms.until { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("1131", cards().single().expiresOn)
    }
}
