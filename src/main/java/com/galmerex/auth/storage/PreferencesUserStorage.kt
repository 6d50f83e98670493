/*
 * Holds the current user record and a generated id across two preference stores: the user object
 * sits in the default store under one key, while the named store keeps a true flag per saved email
 * and a random UUID. invalidate removes only the current user and clear removes only the generated
 * id, so the two are reset independently.
 */
package com.galmerex.auth.storage

import com.galmerex.data.model.userData.profile.User
import com.galmerex.extensions.getPreference
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PreferencesUserStorage @Inject constructor(
        private val preferencesStorage: UserPreferencesStorage,
        @Named("userStoragePrefs") private val userPreferencesStorage: UserPreferencesStorage
) : UserSession {

    companion object {
        private const val userNotLoggedIn = "userNotLoggedId"
        private const val currentUserKey = "currentUserPref"
    }


    /**
     * Throws IllegalStateException when no user is stored; getUser is the nullable form.
     */
    override fun getCurrentUser(): User =
        getUser() ?: throw IllegalStateException("There is no logged in user")

    override fun getUser(): User? {
        return preferencesStorage.getObject(currentUserKey, User::class.java)
    }

    override fun clear() {
        userPreferencesStorage.edit().remove(userNotLoggedIn).commit()
    }

    override fun setUser(user: User) {
        preferencesStorage.edit()
                .putObject(currentUserKey, user)
                .commit()
        userPreferencesStorage.edit()
                .putObject(user.email, true)
                .commit()
    }

    override fun getAccessToken(): String? {
        val email = getPreference(userPreferencesStorage, userNotLoggedIn, String::class)
        // A blank stored value is treated like a missing one and replaced with a new UUID.
        if (!email.isNullOrBlank()) {
            return email
        }
        // No stored id yet: a random one is generated and kept
        val uuid = UUID.randomUUID().toString()
        userPreferencesStorage
                .edit()
                .putObject(userNotLoggedIn, uuid)
                .commit()

        return uuid
    }

    override fun invalidate() {
        preferencesStorage.edit().remove(currentUserKey).commit()
    }
}
