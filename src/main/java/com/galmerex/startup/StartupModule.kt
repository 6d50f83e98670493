/*
 * Dagger module that provides a singleton Crashlytics initializer and the singleton
 * ApplicationStartup, built from the injected builder once Crashlytics has been added.
 */
package com.galmerex.startup

import android.content.Context
import com.galmerex.startup.config.ApplicationStartup
import com.galmerex.startup.initializers.CrashlyticsInitializer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StartupModule {

    @Singleton
    @Provides
    fun provideCrashlyticsInitializer(context: Context) = CrashlyticsInitializer(context)

    @Singleton
    @Provides
    fun provideApplicationStartup(
        applicationStartupBuilder: ApplicationStartup.ApplicationStartupBuilder,
        fabricInitializer: CrashlyticsInitializer
    ): ApplicationStartup {
        // The Crashlytics initializer is appended after the builder's existing initializers, so
        // runInitializers calls it last.
        applicationStartupBuilder.addInitializers(fabricInitializer)
        return applicationStartupBuilder.build()
    }
}
