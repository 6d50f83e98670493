package com.galmerex.feature.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.auth.idle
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
 * The wallet screen as the app starts them, for the database's signed-in user, and the net deposit
 * it opens.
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

    @Test
    fun netDepositOpensFromTheWallet() {
        val wallet = open(WalletActivity::class.java, WalletActivity.createIntent(forms.kit.context, null))
        wallet.findViewById<View>(R.id.showNetDepositBtn).performClick()
        val next = shadowOf(wallet).nextStartedActivity

        assertEquals(NetBalanceActivity::class.java.name, next.component!!.className)
        open(NetBalanceActivity::class.java, next)
    }
}
