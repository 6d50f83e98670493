/*
 * Keeps a per-user on/off flag in LoginStateStore, keyed by the id of the user currently held in
 * UserSession. The id is read afresh on every call. isActive returns false when no user is set,
 * and setActive does nothing in that case.
 */
package com.galmerex.feature.tutorial

import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

internal class TutorialRepositoryImpl @Inject constructor(
    private val userStorage: UserSession,
    private val tutorialsStorage: LoginStateStore
) : Toggleable {
    private val currentUserId: String?
        get() {
            val userId = userStorage.user?.id
            return userId
        }

    override fun isActive(): Boolean {
        val isActive = currentUserId?.let { id ->
            tutorialsStorage.isLoggedIn(id)
        }
        return isActive ?: false
    }

    override fun setActive(isActive: Boolean) {
        currentUserId?.let { id ->
            tutorialsStorage.setLoggedIn(isActive, id)
        }
    }
}
