/*
 * Builds the app's storages from PreferencesModule, EncryptionModule and ProvidersModule as
 * injection would, for tests that need them without screens. Properties initialise top to bottom.
 * That order installs the keystore before the encryptor is made and stores the user last, once its
 * storage exists.
 */
package com.galmerex.auth

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserPreferencesStorage
import com.galmerex.data.encryption.EncryptionModule
import com.galmerex.data.model.userData.profile.User
import com.galmerex.di.auth.ProvidersModule
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.storage2.PreferencesModule
import com.galmerex.error.message.ErrorMessageMapper
import com.galmerex.stub.keystore.AndroidKeyStoreStandIn
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app's own storages, wired as its modules wire them, with one signed-in user.
 */
class AuthTestKit {
    val context: Context = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val prefs = PreferencesModule()
    private val userPrefs = prefs.provideUserPreferencesStorage(prefs.provideUserStoragePreferences(context), gson)
    /**
     * The default preferences are wrapped directly; the session storage and the combined user
     * storage both build on them.
     */
    private val defaultPrefs = UserPreferencesStorage(prefs.provideDefaultStoragePreferences(context), gson)
    /**
     * install() runs inside let only for its effect, before provideEncryptor reads any key.
     */
    private val encryptor = AndroidKeyStoreStandIn.install().let {
        EncryptionModule().provideEncryptor(gson, context, prefs.provideAuthenticationStorage(prefs.provideAuthenticationPreferences(context)))
    }
    val sessionStorage = SessionStorage(defaultPrefs, encryptor)
    val userStorage = prefs.provideCombinedPreferencesStorage(defaultPrefs, userPrefs)
    val pinStorage = prefs.providePinStorage(userPrefs, encryptor)
    val fingerprintStorage = prefs.provideFingerprintStorage(userPrefs)
    val biometricManager = ProvidersModule().provideBiometricManager(context)
    val apiCallFactory = ApiCallFactory(gson, ErrorMessageMapper())
    /**
     * Stored at construction, so every kit starts with this user set.
     */
    val user = User("user-1", "ann@example.com", "ann", null).also { userStorage.setUser(it) }

    fun enrolFingerprint(enrolled: Boolean = true) {
        // Sets what the shadowed platform BiometricManager answers; pass false to report that no
        // fingerprint is enrolled.
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(android.hardware.biometrics.BiometricManager::class.java))
                .setCanAuthenticate(enrolled)
    }
}

/** Every value the LiveData delivers from now on, once the main looper has run. */
fun <T> LiveData<T>.record(): MutableList<T?> = mutableListOf<T?>().also { values -> observeForever { values.add(it) } }

/**
 * Runs every task queued on the main looper, which is how posted LiveData values reach record()'s
 * list.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()
