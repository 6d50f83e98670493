/*
 * When its onUpdate is called during startup, initializes the default FirebaseApp with the stored
 * Context.
 */
package com.galmerex.startup.initializers

import android.content.Context
import com.google.firebase.FirebaseApp

class FirebaseInitializer(
    private val context: Context
) : MaintenanceListener {
    override fun onUpdate() {
        FirebaseApp.initializeApp(context)
    }
}
