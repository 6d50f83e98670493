/*
 * Builds the Intent that opens InfoActivity, putting the screen config and two exclusion flags in
 * as extras; InfoActivityModule reads the config back under the same "configExtra" key.
 */
package com.galmerex.feature.common.info.activity

import android.content.Context
import android.content.Intent
import com.galmerex.ui.SessionActivity

class InfoActivity : SessionActivity() {
    companion object Launcher {
        /**
         * Both flags default to false, so a caller that passes only a config gets a screen that is
         * neither excluded nor excluded from auto logout.
         */
        fun newIntent(
            context: Context,
            config: ActivityConfig,
            isExcluded: Boolean = false,
            isExcludedFromAutoLogout: Boolean = false
        ): Intent {
            val args = Intent(context, InfoActivity::class.java)
            args.putExtra("configExtra", config)
                .putExtra("IS_EXCLUDED", isExcluded)
                .putExtra("IS_EXCLUDED_FROM_AUTO_LOGOUT", isExcludedFromAutoLogout)
            return args
        }
    }
}
