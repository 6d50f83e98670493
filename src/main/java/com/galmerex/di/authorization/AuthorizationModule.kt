/*
 * Binds the ConversionInfoBuilder as the ConversionInfoSource, so every request for the source
 * within the singleton component gets that same builder instance.
 */
package com.galmerex.di.authorization

import com.galmerex.analytics.appsflyer.ConversionInfoBuilder
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AuthorizationModule {

    @Singleton
    @Provides
    fun provideAppsFlyerDataSource(appsflyerDataStorage: ConversionInfoBuilder): ConversionInfoSource {
        return appsflyerDataStorage
    }
}
