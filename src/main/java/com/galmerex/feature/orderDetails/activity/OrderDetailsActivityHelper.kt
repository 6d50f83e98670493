package com.galmerex.feature.orderDetails.activity

import androidx.annotation.LayoutRes
import com.galmerex.R
import com.galmerex.h.t.summary.SummaryFragment

class OrderDetailsActivityHelper {

    // region Public methods
    @LayoutRes
    fun getLayoutId(): Int = R.layout.fragment_activity

    /**
     * Unchecked cast: an intent built without createIntent lacks this extra and the cast throws.
     */
    fun getInitialOrderExecutionStatus(activity: OrderDetailsActivity): OrderDetailsActivity.InitialOrderExecutionStatus {
        return activity.intent.getSerializableExtra(INITIAL_ORDER_EXECUTION_STATUS_EXTRA) as OrderDetailsActivity.InitialOrderExecutionStatus
    }

    /**
     * Returns null when the intent carries no order id.
     */
    fun getOrderId(activity: OrderDetailsActivity): String? {
        return activity.intent.getStringExtra(ORDER_DETAILS_ID)
    }

    fun provideComponent(): SummaryFragment {
        return SummaryFragment.create()
    }
    // endregion
}
