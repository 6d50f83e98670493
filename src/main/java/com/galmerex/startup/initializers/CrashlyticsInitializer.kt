/*
 * When the startup runs its initializers, turns on Firebase Crashlytics crash collection; the
 * Context argument is never stored.
 */
package com.galmerex.startup.initializers

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsInitializer(context: Context) : MaintenanceListener {

    override fun onUpdate() {
        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }
}
