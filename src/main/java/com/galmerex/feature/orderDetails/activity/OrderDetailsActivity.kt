/*
 * Builds the launch intent for the order details screen, storing the order id and whether the
 * order is active or historical as extras under the two keys below; the screen's Dagger module
 * reads them back.
 */
package com.galmerex.feature.orderDetails.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

internal const val ORDER_DETAILS_ID = "orderDetailsId"
internal const val INITIAL_ORDER_EXECUTION_STATUS_EXTRA = "initialOrderExecutionStatusExtra"

class OrderDetailsActivity : SessionActivity() {

    // region Companion
    companion object {

        fun createIntent(context: Context, orderId: String, initialOrderExecutionStatus: InitialOrderExecutionStatus): Intent {
            return Intent(context, OrderDetailsActivity::class.java).apply {
                putExtra(ORDER_DETAILS_ID, orderId)
                putExtra(INITIAL_ORDER_EXECUTION_STATUS_EXTRA, initialOrderExecutionStatus)
            }
        }
    }

    /**
     * Stored through the Serializable overload of putExtra, since Kotlin enums are Serializable,
     * and cast back to this type when read.
     */
    enum class InitialOrderExecutionStatus {
        ACTIVE,
        HISTORICAL
    }
    // endregion
}
