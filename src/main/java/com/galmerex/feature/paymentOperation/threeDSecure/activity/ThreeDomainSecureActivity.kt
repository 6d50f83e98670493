/*
 * Builds the intent that opens ThreeDomainSecureActivity and packs the ThreeDomainSecureData into
 * it as an extra, which the activity's Dagger module later reads back under the same key.
 */
package com.galmerex.feature.paymentOperation.threeDSecure.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.threedomain.webview.model.ThreeDomainSecureData

class ThreeDomainSecureActivity : SessionActivity() {

    companion object {

        fun createIntent(
            context: Context,
            data: ThreeDomainSecureData
        ): Intent = Intent(context, ThreeDomainSecureActivity::class.java).apply {
            // The key must match the one ThreeDomainSecureActivityParams reads, or the data cannot
            // be recovered on the other side.
            putExtra(
                "threeDomainSecureData",
                data
            )
            // If the activity is already in the task, the activities above it are cleared and the
            // existing instance receives this intent through onNewIntent instead of a new instance
            // being created.
            flags =
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
    }
}
