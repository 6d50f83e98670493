package com.galmerex.feature.orderDetails.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.auth.AuthTestKit
import com.galmerex.dialog.builder.InfoDialog
import com.galmerex.stub.server.BackendServer
import com.galmerex.ui.view.ProgressButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderDetailsScreenTest {

    @Before
    fun signIn() {
        System.setProperty("galmerex.api.url", BackendServer.start())
        AuthTestKit()
    }

    @After
    fun stop() = BackendServer.stop()

    private fun open(orderId: String, status: OrderDetailsActivity.InitialOrderExecutionStatus, loaded: (AppCompatActivity) -> Boolean): AppCompatActivity {
        val intent = OrderDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), orderId, status)
        val activity = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (loaded(activity)) break
            Thread.sleep(50)
        }
        return activity
    }

    @Test
    fun cancellingAnOpenOrderAsksForConfirmation() {
        val activity = open("o3", OrderDetailsActivity.InitialOrderExecutionStatus.ACTIVE) {
            (it.findViewById<RecyclerView>(ViewIds.listRV).adapter?.itemCount ?: 0) > 0
        }
        val cancel = activity.findViewById<ProgressButton>(ViewIds.cancelOrderPB)
        assertTrue(cancel.isEnabled)
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.cancelOrderContainerLL).visibility)

        cancel.findViewById<View>(ViewIds.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialogs = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertNotNull(dialogs.firstOrNull { it is InfoDialog })
    }

    @Test
    fun anExecutedOrderCannotBeCancelled() {
        val executed = RuntimeEnvironment.getApplication().getString(R.string.button_order_executed)
        val activity = open("o1", OrderDetailsActivity.InitialOrderExecutionStatus.HISTORICAL) {
            it.findViewById<View>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString() == executed
        }
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.cancelOrderContainerLL).visibility)
        assertEquals(executed, activity.findViewById<ProgressButton>(ViewIds.cancelOrderPB).findViewById<TextView>(ViewIds.button).text.toString())
    }
}
