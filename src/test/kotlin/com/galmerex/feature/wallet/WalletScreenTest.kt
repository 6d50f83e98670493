package com.galmerex.feature.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.idle
import com.galmerex.di.pending.BaseListFragment
import com.galmerex.h.f0.b.b.completed.TransactionsFragment
import com.galmerex.feature.authorization.AuthFormsKit
import com.galmerex.feature.netBalance.activity.NetBalanceActivity
import com.galmerex.feature.transactionDetails.activity.TransactionDetailsActivity
import com.galmerex.feature.transactionsFilter.activity.TransactionsFilterActivity
import com.galmerex.feature.wallet.activity.WalletActivity
import com.galmerex.stub.server.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The wallet screens as the app starts them, for the database's signed-in user: the transaction lists,
 * a transaction's details and the net deposit.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {

    private lateinit var forms: AuthFormsKit

    @Before
    fun signIn() {
        forms = AuthFormsKit()
        BackendServer.addUser("wallet@example.com", "wallet", "Secret12")
        BackendServer.activate("wallet@example.com")
        forms.signIn("wallet@example.com", "Secret12")
    }

    @After
    fun stop() = BackendServer.stop()

    private var shown: ActivityController<out Activity>? = null

    /** Starts the screen as the system does: the one shown before is paused first. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        shown?.pause()
        return Robolectric.buildActivity(type, intent).setup().also { shown = it }.get().also { settle() }
    }

    private fun settle() = repeat(30) { idle(); Thread.sleep(30) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The list of the wallet's tab at [page] (pending, completed), laid out: the pager keeps its neighbour tab shown too,
     * and rows that arrive after the first layout get no new one under the test's paused clock.
     */
    private fun WalletActivity.list(page: Int): RecyclerView {
        findViewById<ViewPager>(R.id.viewPager).currentItem = page
        settle()
        val tab = listOf(BaseListFragment::class.java, TransactionsFragment::class.java)[page]
        return supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.listRV).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun walletShowsThePendingAndTheCompletedTransactions() {
        val wallet = open(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null))

        assertEquals(1, wallet.list(0).adapter!!.itemCount)
        assertEquals(2, wallet.list(1).adapter!!.itemCount)
    }

    @Test
    fun aTransactionOpensItsDetails() {
        val wallet = open(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null))
        val pending = wallet.list(0)
        pending.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.transactionView).performClick()
        settle()

        val details = open(TransactionDetailsActivity::class.java, shadowOf(wallet).nextStartedActivity)

        assertEquals("tx2", details.text(R.id.transactionIdTV))
    }

    @Test
    fun netDepositOpensFromTheWallet() {
        val wallet = open(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null))
        wallet.findViewById<View>(R.id.showNetDepositBtn).performClick()
        val next = shadowOf(wallet).nextStartedActivity

        assertEquals(NetBalanceActivity::class.java.name, next.component!!.className)
        open(NetBalanceActivity::class.java, next)
    }
}
