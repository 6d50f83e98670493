/*
 * Feeds Crashlytics from analytics calls. Only "Screen View" events pass shouldTrack, and their
 * params become custom keys; clearUser sets the id to "unknown".
 */
package com.galmerex.analytics.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galmerex.analytics.event.AnalyticsEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.model.userData.profile.User
import javax.inject.Inject

class CrashlyticsTracker @Inject constructor(
        private val crashlytics: FirebaseCrashlytics
): AnalyticsTracker {
    private val trackedEventNames = listOf("Screen View")

    override fun shouldTrack(event: AnalyticsEvent): Boolean {
        return trackedEventNames.contains(event.name)
    }

    override fun setUser(user: User) {
        crashlytics.setUserId(user.id)
    }

    override fun setUserProperties(properties: Map<String, String>) {
        // do nothing
    }

    /**
     * Each param value is stored through toString. A ScreenViewEvent sets "Source Screen Name" and
     * "Destination Screen Name", and an event with null params sets nothing.
     */
    override fun track(event: AnalyticsEvent) {
        event.params?.forEach {
            crashlytics.setCustomKey(it.key, it.value.toString())
        }
    }

    override fun clearUser() {
        crashlytics.setUserId("unknown")
    }
}
