/*
 * Checks the wallet's logic below the screens. View models and repositories are built by hand over
 * the seeded database and the backend, and their LiveData outputs are observed and polled. waitFor
 * drains the main looper and sleeps, for up to ten seconds, until a condition holds. await
 * attaches an empty observer so that a LiveData becomes active before it is polled. The tests
 * cover the balance figures, the net deposit fetched on resume with and without a session, the
 * filter's applied result, a transaction's detail fields, and the split of transactions into
 * completed and pending lists.
 */
package com.galmerex.feature.wallet

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import com.brimedor.firebaseLiveData.data.list.ListChangeNotifier
import com.galmerex.h.f0.b.b.store.TransactionListController
import com.galmerex.h.f0.b.b.store.TransactionQueryProvider
import com.galmerex.h.f0.b.b.store.TransactionStatusGroup
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.balance.model.BalanceViewModelImpl
import com.galmerex.balance.model.WalletBalanceRepository
import com.galmerex.data.model.wallet.TimePeriodFilter
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.data.model.wallet.TransactionFilter
import com.galmerex.data.network.NetworkModule
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.data.report.audit.TransactionLiveQuery
import com.galmerex.data.report.audit.TransactionQueries
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.data.report.export.WalletQueries
import com.galmerex.di.response.ErrorHandler
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.netdeposit.viewmodel.NetBalanceRepository
import com.galmerex.netdeposit.viewmodel.NetDepositViewModelImpl
import com.galmerex.stub.server.BackendServer
import com.galmerex.transaction.detail.TransactionDetailViewModelImpl
import com.galmerex.transaction.detail.TransactionRepository
import com.galmerex.transactions.filter.di.binding.TransactionsFilterType
import com.galmerex.transactions.filter.di.binding.TransactionsFilterViewModelImpl
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The wallet's jobs through its own repositories and view models, against the database and backend
 * stand-ins: balance, net deposit, the filter screen's choice, and a transaction's details.
 */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest {

    /**
     * The auth kit supplies userStorage, whose signed-in user decides which records the queries
     * read.
     */
    private val kit = AuthTestKit()
    /**
     * Built from the network module's own database setup, so the queries read the same seeded data
     * the app does.
     */
    private val database = NetworkModule().let { it.provideFirebaseDatabase(it.provideFirebaseSetup()) }
    private val errors = ErrorHandler(Gson(), ErrorMessageMapper())

    /**
     * Returns the condition's final value instead of throwing, so callers assert on it; a
     * condition that is already true returns at once without idling.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Callbacks posted to the main looper run only when it is idled; each pass runs them
            // so values can arrive before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return condition()
    }

    private fun <T> LiveData<T>.await(): T? {
        // A LiveData that needs an active observer computes nothing without one; this empty
        // observer stays attached for the rest of the test.
        observeForever { }
        // Returns null if no value arrives in time, which then fails the caller's assertEquals.
        waitFor { value != null }
        return value
    }

    @After
    fun stop() = BackendServer.stop()

    @Test
    fun walletBalanceShowsTheSignedInUsersFigures() {
        val balances = BalanceViewModelImpl(WalletBalanceRepository(WalletBalanceSource(WalletQueries(database)), kit.userStorage)).balances

        // BigDecimal equals also compares scale, so each expected figure has to carry the same
        // scale as the value produced, for example 850.0 and not 850.
        assertEquals(BigDecimal("850.0"), balances.income.await())
        assertEquals(BigDecimal("248.0"), balances.expenses.await())
        assertEquals(BigDecimal("14.7"), balances.total.await())
        assertEquals(BigDecimal("262.7"), balances.pending.await())
        assertEquals(BigDecimal("10.0"), balances.savings.await())
    }

    @Test
    fun netDepositIsFetchedOnResumeAndShownFromItsStartDate() {
        val forms = AuthFormsKit()
        BackendServer.addUser("net@example.com", "net", "Secret12")
        BackendServer.activate("net@example.com")
        forms.signIn("net@example.com", "Secret12")
        // The repository calls the API through forms.authorized, whose session comes from the
        // sign-in above.
        val viewModel = NetDepositViewModelImpl(NetBalanceRepository(RequestExecutor(Gson()), forms.authorized), errors)
        val state = viewModel.viewState
        // Each output has an observer, so all of them are active while the fetch runs.
        state.deposit.observeForever { }
        state.userNetDeposit.observeForever { }
        state.title.observeForever { }

        // The fetch is started by resume, as it would be on screen.
        viewModel.resumeListener.onResume()

        // Loading must also be false, so both the fetch and the state updates that follow it have
        // finished.
        assertTrue(waitFor { state.userNetDeposit.value != null && state.loading.value == false })
        // signum checks for zero whatever the scale; a new user has no deposit.
        assertEquals(0, state.deposit.value!!.signum())
        assertEquals(0, state.userNetDeposit.value!!.signum())
        // The title is the start date, written as two-digit day and month and a four-digit year,
        // separated by slashes.
        assertTrue(state.title.value!!.matches(Regex("\\d\\d/\\d\\d/\\d{4}")))
    }

    @Test
    fun netDepositWithoutASessionLogsTheUserOut() {
        val forms = AuthFormsKit()
        var loggedOut = false
        // The forced-logout callback is what the view model's failed fetch must reach.
        errors.setForcedLogoutCallback { loggedOut = true }
        // forms was never signed in, so its authorised client has no session.
        val viewModel = NetDepositViewModelImpl(NetBalanceRepository(RequestExecutor(Gson()), forms.authorized), errors)

        viewModel.resumeListener.onResume()

        assertTrue(waitFor { loggedOut })
    }

    @Test
    fun filterScreenReturnsTheChosenTypeAndPeriodAndIgnoresAnEmptyChoice() {
        val viewModel = TransactionsFilterViewModelImpl()
        // The starting filters are set before the result is observed.
        viewModel.transactionTypeFilter = TransactionsFilterType.ALL_TRANSACTIONS
        viewModel.timePeriodFilter = TimePeriodFilter.ALL_TIME
        val result = viewModel.results.result
        result.observeForever { }

        viewModel.events.selectTransactionType(TransactionsFilterType.DEPOSIT)
        viewModel.events.selectTimePeriod(TimePeriodFilter.LAST_7_DAYS)
        // A null period is ignored, so LAST_7_DAYS stays chosen.
        viewModel.events.selectTimePeriod(null)
        // apply() publishes the chosen type and period as the result.
        viewModel.events.apply()

        assertEquals(TransactionFilter(TransactionsFilterType.DEPOSIT, TimePeriodFilter.LAST_7_DAYS), result.await())
        assertEquals(TimePeriodFilter.LAST_7_DAYS, viewModel.outputs.timePeriodLiveData.value)
    }

    @Test
    fun transactionDetailsShowTheStoredTransaction() {
        val repository = TransactionRepository(RequestExecutor(Gson()), kit.userStorage, TransactionLiveQuery(TransactionQueries(database)), AuthFormsKit().authorized)
        val viewModel = TransactionDetailViewModelImpl(repository, errors)
        // Only the id is set; the amount and type asserts show that the rest is read from the
        // stored transaction with that id.
        viewModel.transaction = Transaction("tx2", null, null, null, null, null, null, null, null)

        assertEquals(BigDecimal("50.0"), viewModel.fields.amount.await())
        assertEquals(R.string.transaction_type_withdraw, viewModel.fields.typeLabel.await())
        assertEquals("tx2", viewModel.fields.id2.await())
        // dateLabel holds a string resource id, here the updated-at label.
        assertEquals(R.string.label_updated_at, viewModel.fields.dateLabel.await())
    }

    @Test
    fun theStatusListsTakeTheTransactionsOfTheirGroup() {
        // A lifecycle owner that is already RESUMED, so the subscribed lists are active at once.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            override fun getLifecycle() = registry
        }
        // A notifier that ignores every change; the test reads only the list sizes.
        val notifier = object : ListChangeNotifier {
            override fun notifyItemRemoved(position: Int) {}
            override fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {}
            override fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {}
            override fun notifyItemChanged(position: Int, payload: Any?) {}
        }
        // One controller per status group, each over the same kind of query provider and the same
        // user.
        val (completed, pending) = listOf(TransactionStatusGroup.COMPLETED, TransactionStatusGroup.PENDING).map {
            TransactionListController(TransactionQueryProvider(kit.userStorage, TransactionQueries(database)), it).getItems()
                .also { list -> list.subscribe(owner, notifier) }
        }

        // The seed gives two completed transactions and one pending.
        assertTrue(waitFor { completed.size == 2 && pending.size == 1 })
    }
}
