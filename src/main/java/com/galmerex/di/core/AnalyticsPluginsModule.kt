/*
 * Contributes one ScreenTitleProvider per screen activity into the class-keyed map that
 * AnalyticsModule reads, keyed by the activity class in each ClassKey. Dagger matches entries by
 * key and return type, never by method name, so a method's name says nothing about which screen it
 * serves. All entries are unscoped, and two entries with the same ClassKey in one component would
 * fail the build.
 */
package com.galmerex.di.core

import com.galmerex.navigation.mapping.ConfigurePinScreenPlugin
import com.galmerex.navigation.mapping.ConfirmPasswordFlowPlugin
import com.galmerex.navigation.mapping.ConfirmPasswordScreenPlugin
import com.galmerex.navigation.mapping.ConfirmWithFingerprintScreenPlugin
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
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap
import com.galmerex.feature.authentication.configurePin.activity.ConfigurePinActivity
import com.galmerex.feature.authentication.confirmWithPin.activity.ConfirmWithPinActivity
import com.galmerex.feature.authentication.confirmWithFingerprint.activity.ConfirmWithFingerprintActivity
import com.galmerex.feature.authentication.confirmWithPassword.activity.ConfirmWithPasswordActivity
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.matchDetails.activity.MatchDetailsActivity
import com.galmerex.feature.newOrder.activity.NewOrderActivity
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.selfExclusion.activity.SelfExclusionActivity
import com.galmerex.feature.tutorials.activity.TutorialActivity

@Module
class AnalyticsPluginsModule {

    @Provides @IntoMap @ClassKey(ConfigurePinActivity::class)
    fun provideCorePlugin() : ScreenTitleProvider {
        return ConfigurePinScreenPlugin()
    }

    /**
     * The PIN confirmation screen gets ConfirmPasswordFlowPlugin; changing the ClassKey changes
     * which screen this title logic applies to.
     */
    @Provides @IntoMap @ClassKey(ConfirmWithPinActivity::class)
    fun provideEventPlugin() : ScreenTitleProvider {
        return ConfirmPasswordFlowPlugin()
    }

    @Provides @IntoMap @ClassKey(ConfirmWithFingerprintActivity::class)
    fun provideScreenPlugin() : ScreenTitleProvider {
        return ConfirmWithFingerprintScreenPlugin()
    }

    @Provides @IntoMap @ClassKey(ConfirmWithPasswordActivity::class)
    fun provideSessionPlugin() : ScreenTitleProvider {
        return ConfirmPasswordScreenPlugin()
    }

    /**
     * Only this entry has dependencies: LoginStateStore and UserSession must be resolvable when
     * AnalyticsModule builds its ScreenTracker, because that call creates every map entry.
     */
    @Provides @IntoMap @ClassKey(HomeActivity::class)
    fun provideTutorialsPlugin(
        tutorialsStorage: LoginStateStore,
        userStorage: UserSession
    ) : ScreenTitleProvider {
        return HomeScreenPlugin(tutorialsStorage, userStorage)
    }

    /**
     * From here on the entries use LocationProvider classes, still bound as ScreenTitleProvider so
     * they join the same map.
     */
    @Provides @IntoMap @ClassKey(MatchDetailsActivity::class)
    fun provideSharingPlugin() : ScreenTitleProvider {
        return MatchDetailsLocationProvider()
    }

    @Provides @IntoMap @ClassKey(NewOrderActivity::class)
    fun provideLoggingPlugin() : ScreenTitleProvider {
        return NewOrderLocationProvider()
    }

    @Provides @IntoMap @ClassKey(RegisterActivity::class)
    fun provideRatingPlugin() : ScreenTitleProvider {
        return RegisterLocationProvider()
    }

    /**
     * A new screen needs only another method like these with its own activity ClassKey;
     * AnalyticsModule picks it up through the map with no change.
     */
    @Provides @IntoMap @ClassKey(SelfExclusionActivity::class)
    fun provideNotificationPlugin() : ScreenTitleProvider {
        return SelfExclusionLocationProvider()
    }

    @Provides @IntoMap @ClassKey(TutorialActivity::class)
    fun provideUserPlugin() : ScreenTitleProvider {
        return TutorialLocationProvider()
    }

}
