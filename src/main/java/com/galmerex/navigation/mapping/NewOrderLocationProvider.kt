/*
 * Names the new-order screen as buying or selling shares, using the order action carried in an
 * intent extra.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.feature.newOrder.activity.NewOrderActivity

class NewOrderLocationProvider : ScreenTitleProvider {

    /**
     * Reads the action from the running activity's own launch intent, so the title follows how the
     * activity was started.
     */
    override fun getTitle(context: Context): String =
            (context as? NewOrderActivity)
                    ?.let { it.intent.getOrderAction() }
                    ?.mapToScreen()
                    ?.title
                    ?: "Undefined location"

    /**
     * A null intent, or one without an Order.Action extra, gives the fallback text.
     */
    override fun getTitleForIntent(context: Context, intent: Intent?): String =
            intent?.getOrderAction()
                    ?.mapToScreen()
                    ?.title
                    ?: "Undefined location"
}
