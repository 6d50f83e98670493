/*
 * Drops actions that arrive within intervalMillis (one second by default) of the last accepted
 * one, timed with the monotonic elapsedRealtime clock.
 */
package com.galmerex.messages.callback

import android.os.SystemClock
import java.util.concurrent.TimeUnit

class SafeClickGuard(
    private val intervalMillis: Long = TimeUnit.SECONDS.toMillis(1)
) : Any() {
    private var lastClickTime = 0L

    fun invokeSafely(onSafeCLick: () -> Unit) {
        // Rejected calls leave lastClickTime alone, so the window counts from the last accepted
        // click.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMillis) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick()
    }
}
