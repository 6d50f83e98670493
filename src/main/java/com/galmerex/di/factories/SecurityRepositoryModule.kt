/*
 * Binds the settings-side authentication repository and the tutorial reset helper, both built from
 * UserSession plus local storage. BiometricAuthRepository is exposed under AuthSettingsRepository,
 * an import alias that keeps it apart from the login AuthRepository. TutorialsResetter is provided
 * as Injector. Methods are unscoped, so each request gets a new object.
 */
package com.galmerex.di.factories

import androidx.biometric.BiometricManager
import dagger.Provides
import dagger.Module
import com.galmerex.profile.settings.auth.AuthRepository as AuthSettingsRepository
import com.galmerex.profile.settings.auth.BiometricAuthRepository
import com.galmerex.di.activity.Injector
import com.galmerex.di.activity.TutorialsResetter
import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.UserSession

@Module
class SecurityRepositoryModule {

    @Provides
    fun provideSecurityRepository(
        userStorage: UserSession,
        pinAuthStorage: SecureTokenStore,
        fingerprintAuthStorage: SessionFlagStore,
        biometricManager: BiometricManager
    ): AuthSettingsRepository {
        return BiometricAuthRepository(userStorage, pinAuthStorage, fingerprintAuthStorage, biometricManager)
    }

    @Provides
    fun provideTutorialRepository(
        userStorage: UserSession,
        tutorialsStorage: LoginStateStore
    ): Injector {
        return TutorialsResetter(userStorage, tutorialsStorage)
    }
}
