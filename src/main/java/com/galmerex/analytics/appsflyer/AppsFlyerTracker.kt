/*
 * Forwards only user identity to AppsFlyer: setUser sets the customer user id from User.id and
 * clearUser resets it to null, while user properties are dropped.
 */
package com.galmerex.analytics.appsflyer

import com.appsflyer.AppsFlyerLib
import com.galmerex.analytics.event.AnalyticsEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.model.userData.profile.User
import javax.inject.Inject

class AppsFlyerTracker @Inject constructor(
        private val appsFlyer: AppsFlyerLib
): AnalyticsTracker {

    override fun setUser(user: User) {
        appsFlyer.setCustomerUserId(user.id)
    }

    override fun clearUser() {
        appsFlyer.setCustomerUserId(null)
    }

    override fun setUserProperties(properties: Map<String, String>) {
        // do nothing
    }

    /**
     * No event reaches AppsFlyer through this tracker, though shouldTrack keeps its default of
     * true.
     */
    override fun track(event: AnalyticsEvent) {
        // do nothing
    }
}
