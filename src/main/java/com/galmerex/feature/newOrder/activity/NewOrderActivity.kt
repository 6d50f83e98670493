/*
 * An activity with no behaviour beyond SessionActivity. Its companion builds the launching Intent,
 * storing the team id and order action under the extra keys that NewOrderFragmentFactory reads
 * back.
 */
package com.galmerex.feature.newOrder.activity

import android.content.Context
import android.content.Intent
import com.galmerex.data.model.trading.Order
import com.galmerex.ui.SessionActivity

class NewOrderActivity : SessionActivity() {

    companion object IntentBuilder {

        fun createIntent(context: Context, teamId: String, orderAction: Order.Action) : Intent {
            return Intent(context, NewOrderActivity::class.java).apply {
                putExtra("teamIdArg", teamId)
                putExtra("orderActionArg", orderAction)
            }
        }
    }

}
