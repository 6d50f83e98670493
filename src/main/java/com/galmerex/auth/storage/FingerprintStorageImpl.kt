/*
 * Reads and writes fingerprint boolean flags in the user preferences, each serialized as JSON by
 * putObject and parsed back by getObject. The enabled and setup-skipped flags are per user, with
 * keys ending in the user id, while the lockout flag uses one fixed key. Reads fall back to false
 * when a key is absent or unparsable, and each write is committed before the method returns.
 */
package com.galmerex.auth.storage

import javax.inject.Named

class FingerprintStorageImpl(
        @param:Named("userStoragePrefs")
        private val preferencesStorage: UserPreferencesStorage
) : SessionFlagStore {

    override fun setFlag(isPermanentlyDisabled: Boolean) {
        // There is no user id in this key, so one lockout value is shared across all user ids.
        val key = "user_fingerprint_permanent_lockout"
        preferencesStorage.edit()
                .putObject(key, isPermanentlyDisabled)
                .commit()
    }

    override fun isFlagSet(): Boolean {
        val key = "user_fingerprint_permanent_lockout"
        return preferencesStorage.getObject(key, Boolean::class.java) ?: false
    }

    override fun isSetupSkipped(userId: String): Boolean {
        val key = "user_fingerprint_setup_skipped_$userId"
        return preferencesStorage.getObject(key, Boolean::class.java) ?: false
    }

    override fun isEnabled(userId: String): Boolean {
        val key = "user_fingerprint_enabled_$userId"
        return preferencesStorage.getObject(key, Boolean::class.java) ?: false
    }

    /**
     * Writes true to the "setup skipped" key; nothing is removed.
     */
    override fun markSetupSkipped(userId: String) {
        val key = "user_fingerprint_setup_skipped_$userId"
        preferencesStorage.edit()
                .putObject(key, true)
                .commit()
    }

    override fun setFlagFor(userId: String, enabled: Boolean) {
        val key = "user_fingerprint_enabled_$userId"
        preferencesStorage.edit()
                .putObject(key, enabled)
                .commit()
    }
}
