/*
 * Dagger module that provides the singleton startup builder, already loaded with the status
 * checker and the JodaTime and Firebase initializers, plus the StatusApiChecker it uses.
 */
package com.galmerex.startup.di

import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.startup.config.ApplicationStartup.ApplicationStartupBuilder
import com.galmerex.startup.initializers.FirebaseInitializer
import com.galmerex.startup.initializers.JodaTimeInitializer
import com.galmerex.startup.status.StatusApiChecker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ApplicationStartupModule {

    @Singleton
    @Provides
    fun provideStartupBuilder(
        statusChecker: StatusApiChecker,
        jodaTimeInitializer: JodaTimeInitializer,
        firebaseInitializer: FirebaseInitializer
    ): ApplicationStartupBuilder {
        val builder = ApplicationStartupBuilder()
        builder.addApiCheckers(statusChecker)
        // This argument order makes JodaTime run before Firebase, and both run before anything
        // StartupModule adds later.
        builder.addInitializers(jodaTimeInitializer, firebaseInitializer)
        return builder
    }

    @Singleton
    @Provides
    fun provideStatusChecker(
        statusInteractor: StatusInteractor
    ) = StatusApiChecker(statusInteractor)
}
