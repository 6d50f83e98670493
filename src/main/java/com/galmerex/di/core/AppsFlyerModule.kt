/*
 * Adds an AppsFlyer tracker to the shared AnalyticsTracker set and provides a conversion listener
 * built on one singleton ConversionInfoBuilder, which is also exposed as ConversionInfoSource.
 */
package com.galmerex.di.core

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.galmerex.analytics.appsflyer.AppsFlyerAttributionListener
import com.galmerex.analytics.appsflyer.AppsFlyerTracker
import com.galmerex.analytics.appsflyer.ConversionInfoBuilder
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class AppsFlyerModule {

    @Provides @IntoSet fun provideAppsFlyerController(appsFlyerLib: AppsFlyerLib) : AnalyticsTracker {
        return AppsFlyerTracker(appsFlyerLib)
    }

    @Provides fun provideAppsFlyerListener(storage: ConversionInfoBuilder) : AppsFlyerConversionListener {
        return AppsFlyerAttributionListener(storage)
    }

    /**
     * Singleton, so the listener and every ConversionInfoSource consumer hold this same object;
     * unscoped, each would get its own.
     */
    @Provides @Singleton fun provideAppsFlyerStorage() : ConversionInfoBuilder {
        return ConversionInfoBuilder()
    }

    @Provides fun provideConversionSource(storage: ConversionInfoBuilder) : ConversionInfoSource = storage

    @Provides fun provideAppsFlyerLib() : AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }

}
