/*
 * Keeps one version string per user id in the user preferences, stored as JSON under a key ending
 * in that id; get yields null when nothing readable is stored.
 */
package com.galmerex.auth.storage

import javax.inject.Named

class AppUpdateStorageImpl(@param:Named("userStoragePrefs") private val preferencesStorage: UserPreferencesStorage) : KeyValueStore {

    override fun put(version: String, userId: String) {
        val key = "app_update_closed_$userId"
        preferencesStorage.edit().putObject(key, version).commit()
    }

    override operator fun get(userId: String): String? {
        val key = "app_update_closed_$userId"
        return preferencesStorage.getObject(key, String::class.java)
    }
}
