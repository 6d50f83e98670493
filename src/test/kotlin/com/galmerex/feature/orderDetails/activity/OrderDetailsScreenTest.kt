/*
 * Opens OrderDetailsActivity twice over. The first case is an executed order, which shows its
 * label and fee and hides the cancel area. The second is an open order the test places itself
 * through PaymentsKit's API. Its id is read back from the database with the app's own
 * active-orders query, and the screen cancels it through the confirm dialog. A second screen on
 * the same intent must then show the order cancelled, with the button disabled.
 */
package com.galmerex.feature.orderDetails.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.auth.tap
import com.galmerex.data.model.trading.OrderBody
import com.galmerex.data.report.sales.OrdersQueries
import com.galmerex.deposit.PaymentsKit
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.ui.view.ProgressButton
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreenTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    /**
     * Opens the details screen and polls until loaded holds. The result of the polling is not
     * checked, so a page that never loads fails on the caller's assertions instead.
     */
    private fun open(orderId: String, status: OrderDetailsActivity.InitialOrderExecutionStatus, loaded: (AppCompatActivity) -> Boolean): AppCompatActivity {
        val activity = kit.open(OrderDetailsActivity::class.java, OrderDetailsActivity.createIntent(kit.context, orderId, status))
        kit.until { loaded(activity) }
        return activity
    }

    @Test
    fun anExecutedOrderCannotBeCancelled() {
        val executed = kit.context.getString(R.string.button_order_executed)
        val activity = open("o1", OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL) {
            // The page counts as loaded once the button's inner text view shows the executed
            // label.
            it.findViewById<View>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString() == executed
        }
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.cancelOrderContainerLL).visibility)
        assertEquals(executed, activity.findViewById<ProgressButton>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString())
        // its fee, the config's rate of the order's value
        assertTrue(kit.shows(activity, activity.getString(R.string.label_transaction_fee_format, "1.5%")))
    }

    @Test
    fun anOpenOrderIsCancelledFromItsDetails() {
        // A payments client for the kit's test user, funded with 50 before the order is placed.
        val payments = PaymentsKit(ScreenKit.EMAIL).apply { fund(50.0) }
        // a limit order (the app places market orders only), waiting for its price
        runBlocking { payments.api.placeOrder(OrderBody("t2", "LIMIT", "BUY", BigDecimal("9"), BigDecimal("2"))) }
        kit.logIn()
        // the user's open orders, as the app queries them
        var orderId: String? = null
        OrdersQueries(FirebaseDatabase.getInstance()).getActiveOrdersQuery(payments.userId).addListenerForSingleValueEvent(object : ValueEventListener {
            // single() expects exactly one open order, and that child's key is the order id.
            override fun onDataChange(snapshot: DataSnapshot) { orderId = snapshot.children.single().key }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        // The listener answers asynchronously, so the id is polled until it is set.
        assertTrue(kit.until { orderId != null })

        val intent = OrderDetailsActivity.createIntent(kit.context, orderId!!, OrderDetailsActivity.InitialOrderExecutionStatus.ACTIVE)
        val details = kit.open(OrderDetailsActivity::class.java, intent)
        // The test taps only once the cancel button is enabled.
        assertTrue(kit.until { details.findViewById<ProgressButton>(ViewIds.cancelOrderPB).isEnabled })
        kit.click(details, ViewIds.cancelOrderPB)
        // The confirm dialog's positive button wraps a view with the button id, and that inner
        // view receives the tap.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.positiveBtn).findViewById<View>(R.id.button))
        assertTrue(kit.dialogShows(details.getString(R.string.desc_dialog_you_order_has_been_cancelled)))

        // opened again, the order is cancelled
        val cancelled = details.getString(R.string.button_order_cancelled)
        // The first screen is paused before a second screen opens on the same intent.
        getInstrumentation().callActivityOnPause(details)
        val again = kit.open(OrderDetailsActivity::class.java, intent)
        // The new screen's label is polled until it reads cancelled.
        assertTrue(kit.until { again.findViewById<View>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString() == cancelled })
        assertEquals(false, again.findViewById<ProgressButton>(ViewIds.cancelOrderPB).isEnabled)
    }
}
