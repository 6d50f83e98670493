/*
 * Builds the Intent that launches the PIN configuration activity. The activity is session-bound.
 * The status extra is read back by ConfigurePinStatusResolver.getStatus under the shared
 * CONFIGURE_PIN_STATUS key, so both sides must keep using that constant.
 */
package com.galmerex.feature.authentication.configurePin.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity
import com.galmerex.data.model.ConfigurePinStatus

class ConfigurePinActivity : SessionActivity() {

    companion object IntentFactory {
        /**
         * Called as ConfigurePinActivity(context, status). Both exclusion flags default to false.
         * They are stored under literal string keys, so any reader must repeat those exact
         * strings.
         */
        operator fun invoke(
            context: Context,
            status: ConfigurePinStatus,
            isExcluded: Boolean = false,
            isExcludedFromAutoLogout: Boolean = false
        ): Intent {
            return Intent(context, ConfigurePinActivity::class.java)
                .putExtra(ConfigurePinStatusResolver.CONFIGURE_PIN_STATUS, status)
                .putExtra("IS_EXCLUDED", isExcluded)
                .putExtra("IS_EXCLUDED_FROM_AUTO_LOGOUT", isExcludedFromAutoLogout)
        }
    }
}
