/*
 * Defines the review-order screen and its launch intent, which carries ReviewOrderData under the
 * REVIEW_ORDER_DATA key that ReviewOrderArguments reads back.
 */
package com.galmerex.feature.reviewOrder.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.order.contract.ReviewOrderData

class ReviewOrderActivity : SessionActivity() {

    companion object {
        const val REVIEW_ORDER_DATA = "REVIEW_ORDER_DATA"

        fun createIntent(context : Context, data : ReviewOrderData) : Intent =
                Intent(context , ReviewOrderActivity::class.java).putExtra(REVIEW_ORDER_DATA, data)
    }

}
