/*
 * Deposit screen activity whose companion builds the launch Intent, putting the origin string and
 * notification resource id under the extra keys that DepositNewActivityConfig reads back when the
 * screen's dependencies are provided.
 */
package com.galmerex.feature.paymentOperation.depositNew.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class DepositNewActivity : SessionActivity() {

    companion object {
        const val ORIGIN_EXTRA = "originExtra"
        const val NOTIFICATION_RES_ID_EXTRA = "notificationResId"

        /**
         * The default of 0 is the same value the config's reader falls back to, so callers that
         * omit it and intents that lack the extra are treated alike.
         */
        fun createIntent(context: Context, origin: String, notificationResId: Int = 0): Intent {
            return Intent(context, DepositNewActivity::class.java).apply {
                putExtra(ORIGIN_EXTRA, origin)
                putExtra(NOTIFICATION_RES_ID_EXTRA, notificationResId)
            }
        }
    }
}
