/*
 * Dagger module that supplies the order details screen with its layout and its summary fragment,
 * and unpacks the order id and initial status from the launching intent.
 */
package com.galmerex.feature.orderDetails.activity

import dagger.Module
import dagger.Provides
import androidx.annotation.LayoutRes
import com.galmerex.R
import com.galmerex.h.t.summary.SummaryFragment

@Module
class OrderDetailsActivityHelper {

    // region Public methods
    @LayoutRes
    @Provides fun getLayoutId(): Int = R.layout.fragment_activity

    /**
     * Expects an intent built by OrderDetailsActivity.createIntent; if the extra is missing or of
     * another type, the hard cast throws.
     */
    @Provides fun getInitialOrderExecutionStatus(activity: OrderDetailsActivity): OrderDetailsActivity.InitialOrderExecutionStatus {
        return activity.intent.getSerializableExtra(INITIAL_ORDER_EXECUTION_STATUS_EXTRA) as OrderDetailsActivity.InitialOrderExecutionStatus
    }

    @Provides fun getOrderId(activity: OrderDetailsActivity): String {
        return activity.intent.getStringExtra(ORDER_DETAILS_ID)
    }

    @Provides fun provideComponent(): SummaryFragment {
        return SummaryFragment.create()
    }
    // endregion
}
