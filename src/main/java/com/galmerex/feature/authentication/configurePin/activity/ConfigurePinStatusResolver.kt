/*
 * Dagger module for the PIN configuration activity. It supplies the layout id, the PIN status
 * taken from the launching intent, and a fresh ViewCacheFragment each time it is requested.
 */
package com.galmerex.feature.authentication.configurePin.activity

import com.galmerex.R
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.h.c.c.configurePin.ViewCacheFragment
import dagger.Module
import dagger.Provides

@Module
class ConfigurePinStatusResolver {

    companion object {
        /**
         * Key under which the status extra is both written by the activity's intent factory and
         * read by getStatus.
         */
        const val CONFIGURE_PIN_STATUS = "firstTimeLogin"
    }

    @get:Provides
    val layoutResId: Int get() = R.layout.fragment_activity

    @Provides
    fun getStatus(activity: ConfigurePinActivity): ConfigurePinStatus {
        // Falls back to CHANGE_PIN when there is no intent, no extra under the key, or an extra of
        // another type, so the provided status is never null.
        return activity.intent?.getSerializableExtra(CONFIGURE_PIN_STATUS) as? ConfigurePinStatus
            ?: ConfigurePinStatus.CHANGE_PIN
    }

    @Provides
    fun getComponent(): ViewCacheFragment {
        return ViewCacheFragment.newInstance()
    }
}
