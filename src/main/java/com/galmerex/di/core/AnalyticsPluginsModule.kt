package com.galmerex.di.core

import com.galmerex.navigation.mapping.ConfigurePinScreenPlugin
import com.galmerex.navigation.mapping.ConfirmPasswordFlowPlugin
import com.galmerex.navigation.mapping.ConfirmPasswordScreenPlugin
import com.galmerex.core.controller.analytics.navigation.mapping.EventScreenPlugin
import com.galmerex.navigation.mapping.HomeScreenPlugin
import com.galmerex.navigation.mapping.MatchDetailsLocationProvider
import com.galmerex.navigation.mapping.NewOrderLocationProvider
import com.galmerex.navigation.mapping.RegisterLocationProvider
import com.galmerex.navigation.mapping.ScreenTitleProvider
import com.galmerex.navigation.mapping.SelfExclusionLocationProvider
import com.galmerex.navigation.mapping.TutorialLocationProvider
import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.UserSession
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class AnalyticsPluginsModule {

    @Provides @IntoMap
    fun provideCorePlugin() : ScreenTitleProvider {
        return ConfigurePinScreenPlugin()
    }

    @Provides @IntoMap
    fun provideEventPlugin() : ScreenTitleProvider {
        return ConfirmPasswordFlowPlugin()
    }

    @Provides @IntoMap
    fun provideScreenPlugin() : ScreenTitleProvider {
        return EventScreenPlugin()
    }

    @Provides @IntoMap
    fun provideSessionPlugin() : ScreenTitleProvider {
        return ConfirmPasswordScreenPlugin()
    }

    /**
     * Unlike its siblings this entry depends on session state, so it is built from the graph
     * rather than with an empty constructor.
     */
    @Provides @IntoMap
    fun provideTutorialsPlugin(
        tutorialsStorage: LoginStateStore,
        userStorage: UserSession
    ) : ScreenTitleProvider {
        // Built when provideAnalyticsNavigation first resolves the map, so both storages must be
        // injectable by then.
        return HomeScreenPlugin(tutorialsStorage, userStorage)
    }

    @Provides @IntoMap
    fun provideSharingPlugin() : ScreenTitleProvider {
        return MatchDetailsLocationProvider()
    }

    @Provides @IntoMap
    fun provideLoggingPlugin() : ScreenTitleProvider {
        return NewOrderLocationProvider()
    }

    @Provides @IntoMap
    fun provideRatingPlugin() : ScreenTitleProvider {
        return RegisterLocationProvider()
    }

    @Provides @IntoMap
    fun provideNotificationPlugin() : ScreenTitleProvider {
        return SelfExclusionLocationProvider()
    }

    @Provides @IntoMap
    fun provideUserPlugin() : ScreenTitleProvider {
        return TutorialLocationProvider()
    }

}
