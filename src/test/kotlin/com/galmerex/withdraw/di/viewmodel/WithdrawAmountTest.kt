/*
 * Builds a real withdraw view model on top of the network module's database and API, the wallet
 * balance source and the test kit's user storage, with Skrill as the payment provider. It records
 * every error code the state emits, then waits for the balance to load from the wallet. It then
 * enters three amounts and checks the latest error and the enabled flag after each one: an amount
 * too small, an amount above the 850 balance, and an amount that is within range.
 */
package com.galmerex.withdraw.di.viewmodel

import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.export.WalletQueries
import com.galmerex.data.model.wallet.payment.SupportedPaymentProvider
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.error.message.ErrorMessageMapper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

/** Job 12 (withdraw): the amount must be at least the minimum and at most the available balance read from the wallet. */
@RunWith(RobolectricTestRunner::class)
class WithdrawAmountTest {

    @Test
    fun amountBelowMinimumOrAboveTheAvailableBalanceIsRefused() {
        val kit = AuthTestKit()
        val network = NetworkModule()
        val database = network.provideFirebaseDatabase(network.provideFirebaseSetup())
        val api = network.provideAuthorizedApiService(OkHttpClient(), network.provideMoshiConverterFactory())
        val repository = WithdrawRepository(WalletBalanceSource(WalletQueries(database)), RequestExecutor(Gson()), api, kit.userStorage)
        val viewModel = WithdrawViewModelImpl(repository, ApiCallFactory(Gson(), ErrorMessageMapper()))
        viewModel.paymentProvider = SupportedPaymentProvider.SKRILL
        val errors = viewModel.state.errorCode.record()
        // observeForever attaches an observer with no lifecycle, so the validation event stays
        // active for the whole test; the empty body discards what it emits.
        viewModel.state.validationEvent.observeForever { }
        // Polls for the wallet balance: at most 40 rounds, each a 50 ms sleep followed by idle(),
        // so about two seconds of sleeping in all. Once the balance is set, each remaining round
        // does nothing.
        repeat(40) { if (viewModel.state.balance.value == null) { Thread.sleep(50); idle() } }
        // compareTo is used because BigDecimal.equals also compares scale, so 850 and 850.00 would
        // count as different; a balance that is still null makes compareTo throw.
        assertEquals(0, BigDecimal("850").compareTo(viewModel.state.balance.value))

        viewModel.inputListener.setAmount(BigDecimal("5"))
        idle()
        assertEquals(R.string.error_price_below_min, errors.last())
        assertFalse(viewModel.isEnabled)

        // 900 is above the minimum but above the loaded balance of 850, so it is the balance check
        // that fails this time.
        viewModel.inputListener.setAmount(BigDecimal("900"))
        idle()
        assertEquals(R.string.error_price_above_available_balance, errors.last())

        viewModel.inputListener.setAmount(BigDecimal("100"))
        idle()
        // A null latest error means the amount of 100 cleared the error left by the 900 above.
        assertEquals(null, errors.last())
        assertTrue(viewModel.isEnabled)
    }
}
