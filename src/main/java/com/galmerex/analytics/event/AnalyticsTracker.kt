/*
 * Contract for one analytics backend. shouldTrack defaults to true and setUserId to a no-op, so
 * implementers may skip both.
 */
package com.galmerex.analytics.event

import com.galmerex.data.model.userData.profile.User

interface AnalyticsTracker {
    fun shouldTrack(event: AnalyticsEvent): Boolean {
        return true
    }

    fun setUserId(userId: String) {
    }

    fun setUser(user: User)
    fun setUserProperties(properties: Map<String, String>)

    fun track(event: AnalyticsEvent)
    fun clearUser()
}
