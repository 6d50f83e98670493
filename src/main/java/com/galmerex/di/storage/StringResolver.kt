/*
 * Wraps a Context so that singletons can look up string resources by id, with an optional nullable
 * format argument.
 */
package com.galmerex.di.storage

import android.content.Context
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StringResolver @Inject constructor(
    private val context: Context
) {
    fun resolve(@StringRes resId: Int): String = context.getString(resId)
    fun resolveWithArg(@StringRes resId: Int, formatArg: String?): String = context.getString(resId, formatArg)
}
