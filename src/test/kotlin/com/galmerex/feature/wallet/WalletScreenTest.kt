/*
 * Opens the wallet and the screens it starts, signed in as the seeded database's user, and checks
 * what they show. The checks cover the row counts in the pending and completed tabs, the new-funds
 * notice, the deposit filter, a transaction's details and the net deposit. Each next screen is
 * opened from the intent the wallet recorded, after the wallet is paused, and the filter's result
 * is fed back to the wallet by hand. tab and shows switch the pager, find the tab's fragment by
 * type and lay out its list so that rows can be read.
 */
package com.galmerex.feature.wallet

import android.app.Activity
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.di.pending.BaseListFragment
import com.galmerex.h.f0.b.b.completed.TransactionsFragment
import com.galmerex.feature.netBalance.activity.NetBalanceActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.helpers.NumberFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal

/**
 * The wallet screens as the app starts them, for the database's signed-in user: the transaction lists,
 * their filter, a transaction's details and the net deposit.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    /**
     * A new kit for each test instance, stopped after each test.
     */
    private val kit = ScreenKit()

    /** Logs in as the database's user (user-1, ann@example.com), whose transactions the screens read. */
    @Before
    fun logIn() {
        kit.logIn("ann@example.com")
        // Created after login and not kept.
        AuthTestKit()
    }

    @After
    fun stop() = kit.stop()

    /** Pauses the screen, as the system does when it starts the next one (whose resume the auto-logout watch moves to). */
    private fun Activity.pause() = getInstrumentation().callActivityOnPause(this)

    private fun wallet() = kit.open(WalletActivity::class.java, WalletActivity.createIntent(kit.context, null))

    /** The view of the wallet's tab at [page] (pending, completed), once shown. */
    private fun WalletActivity.tab(page: Int): View? {
        // Switching the pager first makes that tab the shown one before its fragment is looked up.
        findViewById<ViewPager>(R.id.viewPager).currentItem = page
        // Page 0 maps to BaseListFragment and page 1 to TransactionsFragment; any other page
        // throws IndexOutOfBoundsException.
        val type = listOf(BaseListFragment::class.java, TransactionsFragment::class.java)[page]
        // Null while the fragment is not added yet or has no view.
        return supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view
    }

    /** Whether the tab's list comes to [rows] rows, laid out (rows arriving after the first layout get none under the paused clock). */
    private fun WalletActivity.shows(page: Int, rows: Int) = kit.until { tab(page)?.findViewById<RecyclerView>(R.id.listRV)?.adapter?.itemCount == rows }
        .also { tab(page)!!.findViewById<RecyclerView>(R.id.listRV).run { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920) } }

    @Test
    fun walletShowsThePendingAndTheCompletedTransactions() {
        val wallet = wallet()

        // Page 0, pending, has one row; page 1, completed, has two.
        assertTrue(wallet.shows(0, 1))
        assertTrue(wallet.shows(1, 2))
    }

    @Test
    fun walletOpenedForNewFundsSaysSo() {
        val wallet = kit.open(WalletActivity::class.java, WalletActivity.createIntent(kit.context, R.string.title_new_funds_added))

        // Matches the notice's English text on the screen.
        assertTrue(kit.shows(wallet, "New funds added"))
    }

    @Test
    fun theFilterLeavesTheDepositsOnly() {
        val wallet = wallet()
        assertTrue(wallet.shows(1, 2))
        // The filter button sits on the completed tab.
        tap(wallet.tab(1)!!.findViewById<View>(R.id.filterFAB))
        val request = kit.next(wallet)!!
        wallet.pause()
        val filter = kit.open(TransactionsFilterActivity::class.java, request)
        tap(filter.findViewById<View>(R.id.depositRB))
        kit.click(filter, R.id.applyFiltersPB)
        assertTrue(kit.until { filter.isFinishing })
        // The filter's result is delivered to the wallet by hand, after which the completed tab
        // must drop to one row.
        shadowOf(wallet).receiveResult(request, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        assertTrue(wallet.shows(1, 1))
        // The remaining row is labelled as a deposit.
        assertTrue(kit.texts(wallet.tab(1)!!).contains(wallet.getString(R.string.transaction_type_deposit)))
    }

    @Test
    fun aTransactionOpensItsDetails() {
        val wallet = wallet()
        assertTrue(wallet.shows(0, 1))
        // The tap goes to the row's transactionView, not to the row itself.
        tap(wallet.tab(0)!!.findViewById<RecyclerView>(R.id.listRV).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.transactionView))

        val next = kit.next(wallet)
        wallet.pause()

        // The details screen shows the transaction's id.
        assertTrue(kit.shows(kit.open(TransactionDetailsActivity::class.java, next), "tx2"))
    }

    @Test
    fun netDepositOpensFromTheWallet() {
        val wallet = wallet()
        tap(wallet.findViewById<View>(R.id.showNetDepositBtn))
        val next = kit.next(wallet)!!

        assertEquals(NetBalanceActivity::class.java.name, next.component!!.className)
        wallet.pause()
        val net = kit.open(NetBalanceActivity::class.java, next)
        // the seed's deposit less its two withdrawals, counted since its first transaction
        assertTrue(kit.shows(net, NumberFormatter.formatPrice(BigDecimal("850"))))
        // Both figures must appear somewhere on the screen; shows does not tie either one to a
        // particular field.
        assertTrue(kit.shows(net, NumberFormatter.formatPrice(BigDecimal("1000"))))
        // The start date is checked as text in the screen's own format.
        assertTrue(kit.shows(net, "15/11/2026"))
    }
}
