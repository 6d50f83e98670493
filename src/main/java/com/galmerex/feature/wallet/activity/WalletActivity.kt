/*
 * Declares the wallet screen activity, whose companion builds the intent that opens it and can
 * carry a string resource id for a new-funds notice.
 */
package com.galmerex.feature.wallet.activity

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import com.galmerex.ui.SessionActivity

class WalletActivity : SessionActivity() {

    companion object {
        /**
         * The id is stored under the same key that WalletActivityConfig reads with getIntExtra, so
         * a null or missing id reads back as 0.
         */
        fun createIntent(context: Context, @StringRes notificationResId: Int?): Intent {
            return Intent(context, WalletActivity::class.java).putExtra("showNewFundsNotification", notificationResId)
        }
    }

}
