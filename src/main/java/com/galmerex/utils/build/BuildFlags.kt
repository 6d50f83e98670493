package com.galmerex.utils.build

import android.util.Log

/**
 * Build-time switches read at run time.
 */
object BuildFlags {

    /**
     * HTTP logging is on when the OkHttp log tag is loggable at debug level
     * (`adb shell setprop log.tag.OkHttp DEBUG`).
     */
    @JvmStatic
    fun isLoggingEnabled(): Boolean = Log.isLoggable("OkHttp", Log.DEBUG)
}
