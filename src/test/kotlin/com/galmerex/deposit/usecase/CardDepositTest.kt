package com.galmerex.deposit.usecase

import com.galmerex.addCreditCard.provider.CreditCardVerifier
import com.galmerex.addCreditCard.provider.VerifyResult
import com.galmerex.auth.AuthTestKit
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.result.Success
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.export.WalletQueries
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.stub.server.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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

    private lateinit var verifier: CreditCardVerifier
    private lateinit var deposits: DepositUseCase
    private lateinit var repository: PaymentRepository

    @Before
    fun signIn() {
        val url = BackendServer.start()
        System.setProperty("galmerex.api.url", url)
        System.setProperty("galmerex.pay360.url", url)
        BackendServer.addUser("card@example.com", "card", "Secret12")
        BackendServer.activate("card@example.com")
        val login = OkHttpClient().newCall(Request.Builder().url(url + "oauth/login").post(FormBody.Builder()
                .add("grant_type", "password").add("email", "card@example.com").add("password", "Secret12").build()).build()).execute()
        val token = Gson().fromJson(login.body()!!.string(), Map::class.java).let { (it["tokens"] as Map<*, *>)["accessToken"] }
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        val network = NetworkModule()
        val moshi = network.provideMoshiConverterFactory()
        val api: AuthorizedApiService = network.provideAuthorizedApiService(client, moshi)
        val executor = RequestExecutor(Gson())
        verifier = CreditCardVerifier(network.providePay360ApiService(OkHttpClient(), moshi), api, executor, ErrorHandler(Gson(), ErrorMessageMapper()))
        val database = network.provideFirebaseDatabase(network.provideFirebaseSetup())
        repository = PaymentRepository(executor, api, AuthTestKit().userStorage, WalletBalanceSource(WalletQueries(database)))
        deposits = DepositUseCase(repository)
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun addedCardsFirstDepositGoesThrough3DSecureAndAWrongCv2FailsIt() = runBlocking {
        assertTrue(verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123")) is VerifyResult.Verified)
        val card = (repository.fetchPaymentMethods() as Success).data.single { it.type == PaymentType.CARD }

        val secure = deposits.deposit(DepositData(25.0, card.id, "123", PaymentType.CARD, "wallet"))
        val data = (secure as DepositResult.ThreeDomainSecure).data
        assertTrue(data.redirect.endsWith("3ds"))
        assertTrue(data.pareq.isNotEmpty())

        assertEquals(DepositResult.DepositCancelled, deposits.deposit(DepositData(25.0, card.id, "999", PaymentType.CARD, "wallet")))
    }

    @Test
    fun anInvalidCardNumberIsNotAdded() = runBlocking {
        assertEquals(VerifyResult.Invalid, verifier.verifyCard(CreditCardData("4111 1111 1111 1112", "Ann Lee", "1230", "123")))
        assertTrue((repository.fetchPaymentMethods() as Success).data.none { it.type == PaymentType.CARD })
    }
}
