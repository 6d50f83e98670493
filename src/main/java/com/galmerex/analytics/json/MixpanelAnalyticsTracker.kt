/*
 * Sends analytics to Mixpanel. In track, the event's params get a platform entry and become a JSON
 * object, and then the event's optional people maps are set, incremented or appended on the
 * profile. setUser and setUserId tie the Mixpanel identity to the user, and clearUser resets it.
 */
package com.galmerex.analytics.json

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.galmerex.analytics.event.AnalyticsEvent
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.model.userData.profile.User
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class MixpanelAnalyticsTracker @Inject constructor(
    private val userStorage: UserSession,
    private val mixpanelAPI: MixpanelAPI
) : AnalyticsTracker {

    /**
     * $email and $name are Mixpanel's reserved profile fields, and user.id is used for both the
     * profile identity and the event identity.
     */
    override fun setUser(user: User) {
        mixpanelAPI.people.set("\$email", user.email)
        mixpanelAPI.people.set("\$name", user.username)
        mixpanelAPI.people.identify(user.id)
        mixpanelAPI.identify(user.id)
    }

    override fun setUserId(userId: String) =
        mixpanelAPI.alias(userId, userStorage.accessToken)

    /**
     * Only the FCM_TOKEN entry is read, as the push registration id; other keys are ignored and a
     * missing key does nothing.
     */
    override fun setUserProperties(properties: Map<String, String>) {

        properties["FCM_TOKEN"]?.let {
            mixpanelAPI.people.setPushRegistrationId(it)
        }
    }

    /**
     * The event is sent first, and each people map that is null is skipped.
     */
    override fun track(event: AnalyticsEvent) {
        sendTrackedEvent(event)
        setPeopleProperties(event.userProperties)
        incrementPeopleProperties(event.integerParams)
        appendPeopleLists(event.listParams)
    }

    /**
     * The access token is read after userStorage.clear(), so identify gets whatever the storage
     * holds once it has been cleared.
     */
    override fun clearUser() {
        mixpanelAPI.reset()
        userStorage.clear()
        mixpanelAPI.identify(userStorage.accessToken)
    }

    private fun sendTrackedEvent(event: AnalyticsEvent) {
        val name = event.name
        val paramsWithPlatform = JsonPayloadUtils.withPlatform(event.params)
        val properties = JsonPayloadUtils.toJsonObject(paramsWithPlatform)

        mixpanelAPI.track(name, properties)
    }

    private fun setPeopleProperties(properties: Map<String, Any>?) {
        properties?.let {
            mixpanelAPI.people.set(JsonPayloadUtils.toJsonObject(it))
        }
    }

    private fun incrementPeopleProperties(properties: Map<String, Int>?) {
        properties?.let {
            mixpanelAPI.people.increment(it)
        }
    }

    private fun appendPeopleLists(properties: Map<String, List<String>>?) {

        properties?.forEach { (key, value) ->
            mixpanelAPI.people.append(key, JsonPayloadUtils.toJsonArray(value))
        }
    }
}
