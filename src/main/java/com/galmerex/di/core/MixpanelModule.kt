/*
 * Adds a Mixpanel-backed tracker, which also receives UserSession, to the AnalyticsTracker set.
 */
package com.galmerex.di.core

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.json.MixpanelAnalyticsTracker
import com.galmerex.auth.storage.UserSession
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class MixpanelModule {

    /**
     * Not scoped here, so MixpanelAPI.getInstance is called on every request; the Context it needs
     * must be bound in the same component.
     */
    @Provides fun provideMixpanel(context: Context) :  MixpanelAPI {
        return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN")
    }

    @Provides @IntoSet fun provideMixpanelController(userStorage: UserSession, mixpanelAPI: MixpanelAPI) : AnalyticsTracker {
        return MixpanelAnalyticsTracker(userStorage, mixpanelAPI)
    }

}
