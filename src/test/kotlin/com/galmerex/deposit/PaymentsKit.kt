/*
 * Builds one activated user on a fresh local backend, plus the payment services the deposit tests
 * use. The init block starts the server and points both the API and card-provider properties at
 * it. It then creates the user, logs in with a raw form post and reads the access token from the
 * JSON reply. The initialisers after init wrap every api request in a Bearer header with that
 * token. They also assemble the card verifier, payment repository and deposit use case from
 * NetworkModule. fund chains these into a complete first-card deposit, ending with the 3-D Secure
 * resume.
 */
package com.galmerex.deposit

import com.galmerex.addCreditCard.provider.CreditCardVerifier
import com.galmerex.data.model.pay360.CreditCardData
import com.galmerex.data.model.wallet.DepositData
import com.galmerex.data.model.wallet.PaymentType
import com.galmerex.data.model.wallet.ResumePaymentData
import com.galmerex.deposit.usecase.DepositResult
import com.galmerex.auth.AuthTestKit
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.export.WalletQueries
import com.galmerex.deposit.usecase.DepositUseCase
import com.galmerex.deposit.usecase.PaymentRepository
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.stub.server.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/** A signed-in backend user and the app's payment services (card tokenising, deposits) built as its modules build them. */
internal class PaymentsKit(email: String) {
    /**
     * Starting the server is the first initialiser, so url is ready when the init block runs.
     */
    val url: String = BackendServer.start()
    val userId: String
    private val token: Any?

    init {
        System.setProperty("galmerex.api.url", url)
        // The card provider's base URL points at the same server, so card tokenising is answered
        // locally as well.
        System.setProperty("galmerex.pay360.url", url)
        // The password is fixed and the username is the part of the email before the @; the
        // returned id is kept for the tests.
        userId = BackendServer.addUser(email, email.substringBefore('@'), "Secret12")
        BackendServer.activate(email)
        val login = OkHttpClient().newCall(Request.Builder().url(url + "oauth/login").post(FormBody.Builder()
                .add("grant_type", "password").add("email", email).add("password", "Secret12").build()).build()).execute()
        // The reply is read as an untyped map, so token stays Any?; it is the accessToken entry of
        // the tokens object.
        token = Gson().fromJson(login.body()!!.string(), Map::class.java).let { (it["tokens"] as Map<*, *>)["accessToken"] }
    }

    /**
     * The lambda reads token on each request, so every call through api carries the same Bearer
     * header.
     */
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }.build()
    val network = NetworkModule()
    private val moshi = network.provideMoshiConverterFactory()
    val api: AuthorizedApiService = network.provideAuthorizedApiService(client, moshi)
    val executor = RequestExecutor(Gson())
    val errorHandler = ErrorHandler(Gson(), ErrorMessageMapper())
    /**
     * The provider service gets a plain client with no Bearer header, while the verifier's own API
     * calls go through the authenticated api.
     */
    val verifier = CreditCardVerifier(network.providePay360ApiService(OkHttpClient(), moshi), api, executor, errorHandler)
    val database = network.provideFirebaseDatabase(network.provideFirebaseSetup())
    /**
     * A new AuthTestKit supplies the user storage the repository reads; the wallet balance comes
     * from queries on the Firebase database built above.
     */
    val repository = PaymentRepository(executor, api, AuthTestKit().userStorage, WalletBalanceSource(WalletQueries(database)))
    val deposits = DepositUseCase(repository)

    /** Adds a card and deposits the amount with it through 3-D Secure, as a first card deposit goes. */
    fun fund(amount: Double) = runBlocking {
        verifier.verifyCard(CreditCardData("4111 1111 1111 1111", "Ann Lee", "1230", "123"))
        // The card id is taken with single, so this throws unless the user has exactly one payment
        // method; fund therefore works once per kit.
        val secure = (deposits.deposit(DepositData(amount, api.getPaymentMethods().body()!!.single().id, "123", PaymentType.CARD, "wallet"))
                as DepositResult.ThreeDomainSecure).data
        // The md and a pareq prefixed with Y: are sent back to complete the 3-D Secure step that
        // this deposit returned.
        api.resumePayment(ResumePaymentData(secure.md, "Y:" + secure.pareq))
    }
}
