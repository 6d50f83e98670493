/*
 * When its onUpdate is called during startup, initializes the JodaTime Android library with the
 * stored Context.
 */
package com.galmerex.startup.initializers

import android.content.Context
import net.danlew.android.joda.JodaTimeAndroid

class JodaTimeInitializer(
    private val context: Context
) : MaintenanceListener {
    override fun onUpdate() {
        JodaTimeAndroid.init(context)
    }
}
