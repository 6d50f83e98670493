/*
 * Sends visitor email and name to the Zendesk Chat profile provider, taking them from the current
 * UserSession user or, when clearing, using an empty email with a placeholder name.
 */
package com.galmerex.chat.visitor

import com.galmerex.auth.storage.UserSession
import zendesk.chat.Chat
import zendesk.chat.VisitorInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VisitorInfoUpdater @Inject constructor(private val userStorage: UserSession) {

    private fun updateVisitorInfo(email: String, name: String) {
        // Both lookups are null-safe, so nothing is sent if Chat has no providers yet, and no
        // completion callback is passed.
        val profileProvider = Chat.INSTANCE.providers()?.profileProvider()
        val visitorInfo = VisitorInfo.builder().withEmail(email).withName(name).build()
        profileProvider?.setVisitorInfo(visitorInfo, null)
    }

    fun updateFromCurrentUser() {
        userStorage.user?.let {
            updateVisitorInfo(it.email, it.username)
        }
    }

    fun clearVisitorInfo() {
        updateVisitorInfo(email = "", name = "unknown")
    }
}
