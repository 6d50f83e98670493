/*
 * Checks ThreeDomainViewModelImpl's loading and resumed flags as a page-like sequence of calls is
 * fed to it: submit, a URL change to the issuer page, that page finishing, then a URL change to
 * the resume address. record() captures each flag's values so the test can read the latest with
 * last(). idle() runs pending work after every call.
 */
package com.galmerex.threedomain.webview.model

import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.report.audit.TransactionLiveQuery
import com.galmerex.data.report.audit.TransactionQueries
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12 (3-D Secure page): loading follows the issuer page, and reaching the resume address marks the deposit as resumed. */
@RunWith(RobolectricTestRunner::class)
class ThreeDomainSecureTest {

    @Test
    fun issuerPageShowsLoadingUntilItEndsAndTheResumeAddressMarksTheDepositResumed() {
        val kit = AuthTestKit()
        val network = NetworkModule()
        val database = network.provideFirebaseDatabase(network.provideFirebaseSetup())
        val viewModel = ThreeDomainViewModelImpl(DepositTransactionRepository(TransactionLiveQuery(TransactionQueries(database)), kit.userStorage))
        val resume = "https://api.tradingapp.example/payments/pay/deposit/resume"
        // The fifth value is the resume address, and reaching it, not the issuer URL, is what sets
        // isResumed.
        viewModel.data = ThreeDomainSecureData("tx1", "https://issuer.example/3ds", "pareq", "md", resume)
        val loading = viewModel.state.isLoading.record()
        val resumed = viewModel.state.isResumed.record()

        viewModel.actions.submit()
        idle()
        viewModel.actions.onUrlChanged("https://issuer.example/3ds")
        idle()
        assertEquals(true, loading.last())
        viewModel.actions.onPageFinished("https://issuer.example/3ds")
        idle()
        assertEquals(false, loading.last())
        viewModel.actions.onUrlChanged(resume)
        idle()
        assertEquals(true, resumed.last())
        // Loading is true again once the resume address is reached.
        assertEquals(true, loading.last())
    }
}
