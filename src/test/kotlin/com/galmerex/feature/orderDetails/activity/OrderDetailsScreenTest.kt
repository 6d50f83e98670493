package com.galmerex.feature.orderDetails.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.auth.ScreenKit
import com.galmerex.ui.view.ProgressButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreenTest {

    private val kit = ScreenKit().also { AuthTestKit() }

    @After
    fun stop() = kit.stop()

    private fun open(orderId: String, status: OrderDetailsActivity.InitialOrderExecutionStatus, loaded: (AppCompatActivity) -> Boolean): AppCompatActivity {
        val activity = kit.open(OrderDetailsActivity::class.java, OrderDetailsActivity.createIntent(kit.context, orderId, status))
        kit.until { loaded(activity) }
        return activity
    }

    @Test
    fun anExecutedOrderCannotBeCancelled() {
        val executed = kit.context.getString(R.string.button_order_executed)
        val activity = open("o1", OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL) {
            it.findViewById<View>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString() == executed
        }
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.cancelOrderContainerLL).visibility)
        assertEquals(executed, activity.findViewById<ProgressButton>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString())
    }
}
