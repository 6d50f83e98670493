/*
 * Sends every call to each injected tracker in the Set's iteration order, and filters track
 * separately for each tracker through its shouldTrack.
 */
package com.galmerex.analytics.event

import com.galmerex.data.model.userData.profile.User
import javax.inject.Inject

class CompositeAnalyticsTracker @Inject constructor(
        private val controllers: Set<@JvmSuppressWildcards AnalyticsTracker>
) : AnalyticsTracker {

    override fun setUserId(userId: String) {
        controllers.forEach { it.setUserId(userId) }
    }

    override fun setUserProperties(properties: Map<String, String>) {
        controllers.forEach { it.setUserProperties(properties) }
    }

    override fun setUser(user: User) {
        controllers.forEach { it.setUser(user) }
    }

    /**
     * An event one tracker rejects still reaches the others. For example, a ScreenViewEvent goes
     * to Crashlytics but a TutorialCompletedEvent does not.
     */
    override fun track(event: AnalyticsEvent) {
        controllers.forEach {
            if (it.shouldTrack(event)) {
                it.track(event)
            }
        }
    }

    override fun clearUser() {
        controllers.forEach { it.clearUser() }
    }
}
