/*
 * Provides a single app-wide Encryptor through Dagger. It chooses AesKeyStoreCipher on Marshmallow
 * or later and AndroidKeyStoreEncryptor otherwise, and both receive the same Gson and KeyStorage.
 */
package com.galmerex.data.encryption

import android.content.Context
import com.google.gson.Gson
import com.galmerex.di.auth.KeyStorage
import com.galmerex.helpers.ApiLevel
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EncryptionModule {

    @Provides
    @Singleton
    fun provideEncryptor(gson: Gson, context: Context, authenticationData: KeyStorage): Encryptor {
        return when {
            ApiLevel.INSTANCE.isAtLeastMarshmallow() -> AesKeyStoreCipher(gson, authenticationData)
            else -> AndroidKeyStoreEncryptor(context, gson, authenticationData)
        }
    }
}
