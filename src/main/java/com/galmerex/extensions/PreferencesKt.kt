/*
 * Reads a typed object from preference storage by key, passing the KClass's Java class.
 */
package com.galmerex.extensions

import com.galmerex.auth.storage.UserPreferencesStorage
import kotlin.reflect.KClass

fun <T : Any> getPreference(storage: UserPreferencesStorage, key: String, type: KClass<T>): T? =
        storage.getObject(key, type.java)
