/*
 * Checks that ApplicationStartup runs all its initializers when runInitializers is called. It is
 * built from InitializersModule's Joda-Time and Firebase initializers plus StartupModule's
 * Crashlytics initializer. The checks are that Joda-Time's zone provider is the resource-backed
 * one and that a FirebaseApp exists for the application context.
 */
package com.galmerex.startup

import android.content.Context
import com.galmerex.startup.config.ApplicationStartup
import com.galmerex.startup.di.InitializersModule
import com.google.firebase.FirebaseApp
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationStartupTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun initializersSetUpJodaTimeFirebaseAndCrashReports() {
        val initializers = InitializersModule()
        val builder = ApplicationStartup.ApplicationStartupBuilder()
            .addInitializers(initializers.provideJodaTimeInitializer(context), initializers.provideFirebaseInitializer(context))
        // Two StartupModule instances are built, each used for one provider call.
        val startup = StartupModule().provideApplicationStartup(builder, StartupModule().provideCrashlyticsInitializer(context))

        startup.runInitializers()

        assertTrue(DateTimeZone.getProvider() is ResourceZoneInfoProvider)
        assertTrue(FirebaseApp.getApps(context).isNotEmpty())
    }
}
