/*
 * Supplies the review-order screen's dependencies: its content fragment, its layout and the
 * ReviewOrderData taken from the launching intent.
 */
package com.galmerex.feature.reviewOrder.activity

import dagger.Module
import dagger.Provides
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.galmerex.R
import com.galmerex.contactsupport.fragment.ContactSupportFragment
import com.galmerex.order.contract.ReviewOrderData

@Module
class ReviewOrderArguments{

    /**
     * A getter, so each injection gets a newly created fragment.
     */
    @get:Provides val rootComponent: ContactSupportFragment
        get() = ContactSupportFragment.newInstance()

    /**
     * A null intent, a missing extra or an extra of another type all end in IllegalStateException.
     */
    @Provides fun getReviewOrderData(activity : AppCompatActivity) : ReviewOrderData {
        return activity.intent?.getSerializableExtra(ReviewOrderActivity.REVIEW_ORDER_DATA) as? ReviewOrderData
                ?: throw IllegalStateException("No Review Order Data defined!")
    }

    @get:LayoutRes
    @get:Provides val layoutId: Int
        get() = R.layout.fragment_activity

}
