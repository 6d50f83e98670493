/*
 * Decides, per signed-in user, whether to warn about the app version. needsUpdate is false when
 * there is no user. Otherwise it holds only if isBelowMinVersion holds and the value stored under
 * the user id differs from actualVersion.
 */
package com.galmerex.version.check

import com.galmerex.auth.storage.KeyValueStore
import com.galmerex.auth.storage.UserSession
import javax.inject.Inject

class UpdateChecker @Inject constructor(
    private val userStorage: UserSession,
    private val appUpdateStorage: KeyValueStore
) {

    /**
     * Read on every access, so a sign-out between calls changes later results.
     */
    private val currentUserId get() = userStorage.getUser()?.id

    fun isBelowMinVersion(actualVersion: String?) =
        VersionComparator.isLowerVersion(actualVersion, "2.1.1")

    fun saveAppVersion(actualVersion: String) {
        currentUserId?.let { appUpdateStorage.put(actualVersion, it) }
    }

    fun needsUpdate(actualVersion: String?): Boolean = currentUserId?.let {
        val needsUpdate = isBelowMinVersion(actualVersion)
        val wasUserWarned = appUpdateStorage.get(it) == actualVersion

        needsUpdate && !wasUserWarned
    } ?: false
}
