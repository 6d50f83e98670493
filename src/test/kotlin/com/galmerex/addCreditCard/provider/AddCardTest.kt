package com.galmerex.addCreditCard.provider

import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.auth.record
import com.galmerex.config.ConfigLiveData
import com.galmerex.config.ConfigQueries
import com.galmerex.data.model.wallet.CardType
import com.galmerex.deposit.PaymentsKit
import com.galmerex.stub.server.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 12 (add a card): number, expiry and CVV are checked as typed; only a valid form is tokenised and added. */
@RunWith(RobolectricTestRunner::class)
class AddCardTest {

    private lateinit var viewModel: AddCardViewModel

    @Before
    fun signIn() {
        val kit = PaymentsKit("add@example.com")
        viewModel = AddCardViewModel(kit.verifier, CreditCardConfig(ConfigLiveData(ConfigQueries(kit.database))), kit.errorHandler,
                io = CoroutineScope(Dispatchers.Unconfined))
        viewModel.bindViewState(CardAddState.NoCardAdded)
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun invalidExpiryAndCvvBlockTheCardUntilCorrectedThenItIsAdded() {
        val state = viewModel.getAccessor()
        state.publisherId.observeForever { }
        repeat(40) { if (state.publisherId.value == null) { Thread.sleep(50); idle() } }
        val expiryErrors = state.expiryDateError.record()
        val cvvErrors = state.cvvError.record()
        val added = viewModel.events.successEvent.record()

        viewModel.actions.showMessage("4111111111111111")
        viewModel.actions.showError("Ann Lee")
        viewModel.actions.showTitle("13/30")
        viewModel.actions.showWarning("12")
        idle()
        assertEquals(CardType.VISA, state.cardType.value)
        assertEquals("4111 1111 1111 1111", state.errorMessage.value)
        viewModel.actions.onSubmit()
        idle()
        assertEquals(R.string.error_credit_card_expiry_date_not_valid, expiryErrors.last())
        assertEquals(R.string.error_credit_card_cvv_not_valid, cvvErrors.last())
        assertTrue(added.isEmpty())

        viewModel.actions.showTitle("12/30")
        viewModel.actions.showWarning("123")
        idle()
        assertEquals(null, expiryErrors.last())
        assertEquals(null, cvvErrors.last())
        viewModel.actions.onSubmit()
        repeat(40) { if (added.isEmpty()) { Thread.sleep(50); idle() } }
        assertEquals(1, added.size)
    }
}
