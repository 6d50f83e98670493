package com.galmerex.data.encryption

import android.content.Context
import com.google.gson.Gson
import com.galmerex.di.auth.KeyStorage
import com.galmerex.helpers.ApiLevel
import javax.inject.Singleton

class EncryptionModule {

    @Singleton
    fun createEncryptor(gson: Gson, context: Context, authenticationData: KeyStorage): Encryptor {
        return when {
            ApiLevel.isAtLeastMarshmallow() -> AesKeyStoreCipher(gson, authenticationData)
            else -> AndroidKeyStoreEncryptor(context, gson, authenticationData)
        }
    }
}
