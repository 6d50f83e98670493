/*
 * Adds a Crashlytics-backed tracker to the AnalyticsTracker set, built around one singleton
 * FirebaseCrashlytics handle.
 */
package com.galmerex.di.core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galmerex.analytics.crashlytics.CrashlyticsTracker
import com.galmerex.analytics.event.AnalyticsTracker
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class CrashlyticsModule {

    @Provides @Singleton fun provideCrashlytics() : FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }

    /**
     * Unscoped, so each request for the set creates a new CrashlyticsTracker, all sharing the
     * singleton handle.
     */
    @Provides @IntoSet fun provideCrashlyticsController(crashlytics: FirebaseCrashlytics) : AnalyticsTracker {
        return CrashlyticsTracker(crashlytics)
    }

}
