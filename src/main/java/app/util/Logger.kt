/*
 * Sends messages to Timber at warning level, whatever their severity.
 */
package app.util

import timber.log.Timber

object Logger {
    fun log(message: String) = Timber.w(message)
}
