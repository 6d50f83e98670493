/*
 * Checks, with the keystore class installed, that SessionStorage keeps tokens encrypted in the
 * default preferences. It also checks that the combined user storage holds the user, until clear()
 * and invalidate() empty both.
 */
package com.galmerex.auth.storage

import android.content.Context
import com.galmerex.data.encryption.EncryptionModule
import com.galmerex.data.model.userData.profile.User
import com.galmerex.data.model.userData.session.AuthenticationTokens
import com.galmerex.di.storage2.PreferencesModule
import com.galmerex.stub.keystore.AndroidKeyStoreStandIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val prefs = PreferencesModule()

    @Test
    fun keepsTheSessionEncryptedAndTheUserForTheLaunchFlow() {
        AndroidKeyStoreStandIn.install()
        val keys = prefs.provideAuthenticationStorage(prefs.provideAuthenticationPreferences(context))
        val storage = prefs.provideDefaultStoragePreferences(context)
        val sessionStorage = SessionStorage(UserPreferencesStorage(storage, gson), EncryptionModule().provideEncryptor(gson, context, keys))
        // The combined storage shares the session storage's default preferences, plus the user
        // preferences.
        val userStorage = prefs.provideCombinedPreferencesStorage(UserPreferencesStorage(storage, gson),
                prefs.provideUserPreferencesStorage(prefs.provideUserStoragePreferences(context), gson))
        val tokens = AuthenticationTokens("access-1", "Bearer", "refresh-1", "user-1", "2099-01-01T00:00:00Z")

        sessionStorage.saveTokens(tokens)
        userStorage.setUser(User("user-1", "ann@example.com", "ann", null))

        // Reading back decrypts to tokens equal to the saved ones.
        assertEquals(tokens, sessionStorage.getTokens())
        assertTrue(sessionStorage.isSessionAvailable)
        // Reads the raw value stored under "sessionKey": it must exist and must not contain the
        // access token in plain text.
        val stored = storage.getString("sessionKey", "")!!
        assertTrue(stored.isNotEmpty() && !stored.contains("access-1"))
        assertEquals("ann@example.com", userStorage.currentUser.email)

        sessionStorage.clear()
        userStorage.invalidate()
        // After clear() and invalidate(), both lookups return null rather than empty objects.
        assertNull(sessionStorage.getTokens())
        assertNull(userStorage.getUser())
    }
}
