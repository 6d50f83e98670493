/*
 * Dagger module supplying one BiometricManager built from the injected Context and the default
 * FirebaseAuth instance, each shared per component through @Singleton.
 */
package com.galmerex.di.auth

import android.content.Context
import androidx.biometric.BiometricManager
import com.google.firebase.auth.FirebaseAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ProvidersModule {
    @Provides
    @Singleton
    fun provideBiometricManager(context: Context): BiometricManager = BiometricManager.from(context)

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()
}
