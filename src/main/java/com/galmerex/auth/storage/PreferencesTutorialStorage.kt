/*
 * Keeps a per-user boolean in the named user preferences under "tutorial_" plus the user id;
 * isLoggedIn is true only when that stored value is true, so a missing entry reads as false.
 */
package com.galmerex.auth.storage

import javax.inject.Named

class PreferencesTutorialStorage(
        @Named("userStoragePrefs") private val preferencesStorage: UserPreferencesStorage
) : LoginStateStore {

    override fun isLoggedIn(userId: String): Boolean {
        val key = "tutorial_$userId"
        return preferencesStorage.getObject(key, Boolean::class.java) == true
    }

    override fun setLoggedIn(loggedIn: Boolean, userId: String) {
        val key = "tutorial_$userId"
        preferencesStorage.edit()
                .putObject(key, loggedIn)
                .commit()
    }
}
