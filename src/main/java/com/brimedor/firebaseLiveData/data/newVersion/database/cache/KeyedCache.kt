/*
 * Anything keyed that can drop all its entries in one call.
 */
package com.brimedor.firebaseLiveData.data.newVersion.database.cache

interface KeyedCache {
    fun clear()
}
