package com.galmerex.feature.authorization.verifyEmail.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

/**
 * Use [IntentFactory] to configure Intent for launching [VerifyEmailActivity].
 */
class VerifyEmailActivity: SessionActivity() {

    /**
     * Use this object as factory for creating new intents for [VerifyEmailActivity]
     */
    companion object IntentFactory {
        /**
         * Create new intent for [VerifyEmailActivity] with given [VerifyEmailScreenConfig] configuration.
         */
        fun createIntent(
            context: Context,
            config: VerifyEmailScreenConfig
        ): Intent = Intent(context, VerifyEmailActivity::class.java).apply {
            // The key "configExtra" must match the key read back in
            // VerifyEmailActivityHelper.getConfig; changing one without the other makes the read
            // fail.
            putExtra("configExtra", config)
        }
    }
}
