/*
 * Checks card adding and the first card deposit through the kit's payment repository and deposit
 * use case. Each test gets a fresh PaymentsKit, so a new server and a new user. The getters
 * forward to the kit, and methods turns the repository's payment-method fetch into a plain suspend
 * call.
 */
package com.galmerex.deposit.usecase

import com.galmerex.addCreditCard.provider.VerifyResult
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.RequestResult
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.deposit.PaymentsKit
import com.galmerex.stub.server.BackendServer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12: a card is tokenised and added, then a card deposit asks for 3-D Secure; a wrong CV2 fails it. */
@RunWith(RobolectricTestRunner::class)
class CardDepositTest {

    private lateinit var kit: PaymentsKit
    /**
     * Getters rather than stored values, because kit is lateinit and set only in signIn; reading
     * it during construction would throw.
     */
    private val verifier get() = kit.verifier
    private val deposits get() = kit.deposits
    private val repository get() = kit.repository

    /**
     * The repository's fetch is called with the current continuation directly. Whatever it
     * returns, a value or the suspended marker, becomes this call's result.
     */
    private suspend fun methods() = suspendCoroutineUninterceptedOrReturn<RequestResult<List<PaymentMethod>>> { repository.fetchPaymentMethods(it) }

    @Before
    fun signIn() {
        kit = PaymentsKit("card@example.com")
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun addedCardsFirstDepositGoesThrough3DSecureAndAWrongCv2FailsIt() = runBlocking {
        assertTrue(verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123")) is VerifyResult.Verified)
        val card = (methods() as Success).data.single { it.type == PaymentType.CARD }

        val secure = deposits.deposit(DepositData(25.0, card.id, "123", PaymentType.CARD, "wallet"))
        val data = (secure as DepositResult.ThreeDomainSecure).data
        // The redirect ending in 3ds shows the deposit was sent to the card check rather than
        // completed.
        assertTrue(data.redirect.endsWith("3ds"))
        assertTrue(data.pareq.isNotEmpty())

        // Same card and amount but CV2 999: the use case reports the deposit as cancelled instead
        // of asking for 3-D Secure.
        assertEquals(DepositResult.DepositCancelled, deposits.deposit(DepositData(25.0, card.id, "999", PaymentType.CARD, "wallet")))
    }

    @Test
    fun anInvalidCardNumberIsNotAdded() = runBlocking {
        // The number differs from the accepted one only in its last digit. It is declined, and the
        // next line checks that no card was saved.
        assertEquals(VerifyResult.Declined, verifier.verifyCard(CreditCardData("4111 1111 1111 1112", "Ann Lee", "1230", "123")))
        assertTrue((methods() as Success).data.none { it.type == PaymentType.CARD })
    }
}
