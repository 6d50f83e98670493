/*
 * Merges every AnalyticsTracker contributed to the set binding into one singleton
 * CompositeAnalyticsTracker. That tracker and the class-keyed title providers then build a
 * singleton ScreenTracker, which is wrapped once more as AnalyticsNavigationGlobal, so each link
 * of the chain is built at most once per component.
 */
package com.galmerex.di.core

import com.galmerex.architecture.di.module.core.AnalyticsNavigationGlobal
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.CompositeAnalyticsTracker
import com.galmerex.navigation.ScreenNavigator
import com.galmerex.navigation.ScreenTracker
import com.galmerex.navigation.mapping.ScreenTitleProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.Multibinds
import javax.inject.Provider
import javax.inject.Singleton

@Module(includes = [AnalyticsModule.TitleProviders::class])
class AnalyticsModule {

    /**
     * The title providers may be none: AnalyticsPluginsModule adds one per screen it knows.
     */
    @Module
    interface TitleProviders {
        @Multibinds
        fun titleProviders(): Map<Class<*>, ScreenTitleProvider>
    }

    @Provides @Singleton
    fun provideAnalyticsController(trackers: Set<@JvmSuppressWildcards AnalyticsTracker>) : AnalyticsTracker {
        return CompositeAnalyticsTracker(trackers)
    }

    @Provides @Singleton
    fun provideAnalyticsNavigation(
        analyticsController: AnalyticsTracker,
        plugins: @JvmSuppressWildcards Map<Class<*>, Provider<ScreenTitleProvider>>
    ) : ScreenNavigator {
        // Every Provider is called here, so all title providers and their dependencies are created
        // when this singleton is first requested.
        return ScreenTracker(analyticsController, plugins.mapValues { it.value.get() })
    }

    @Provides @Singleton
    fun provideAnalyticsNavigationGlobal(
        analyticsNavigation: ScreenNavigator
    ) : AnalyticsNavigationGlobal {
        return AnalyticsNavigationGlobal(analyticsNavigation)
    }

}
