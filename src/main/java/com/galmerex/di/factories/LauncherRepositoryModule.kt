/*
 * Wires the launch path. provideLauncherRepository builds the LauncherInteractor, and Dagger
 * passes it into provideLauncherViewModel, which builds SessionLauncher together with the logout,
 * flow handling, auto-logout, analytics and status dependencies. The home summary is bound
 * separately from wallet, user, notification and config sources. LauncherInteractor and
 * SessionLauncher are provided as their own concrete types, while HomeRepositoryImpl is exposed
 * only as UserSummary. No method is scoped, so each request constructs a new object.
 */
package com.galmerex.di.factories

import androidx.biometric.BiometricManager
import dagger.Provides
import dagger.Module
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.galmerex.account.LogoutRepository
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.data.network.api.AuthorizedApiService
import com.galmerex.data.network.api.UnauthorizedApiService
import com.galmerex.data.network.gson.RequestExecutor
import com.galmerex.autologout.AutoLogoutManager
import com.galmerex.app.service.factory.StatusInteractor
import com.galmerex.feature.home.activity.viewmodel2.HomeRepositoryImpl
import com.galmerex.feature.home.activity.viewmodel2.UserSummary
import com.galmerex.feature.launcher.activity.factory.LauncherFlowHandler
import com.galmerex.feature.launcher.activity.factory.LauncherInteractor
import com.galmerex.feature.launcher.activity.factory.SessionLauncher
import com.galmerex.auth.storage.SecureTokenStore
import com.galmerex.auth.storage.SessionFlagStore
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.auth.storage.UserSession
import com.galmerex.config.ConfigLiveData
import com.galmerex.data.report.invoices.NotificationsRepository
import com.galmerex.data.report.export.WalletBalanceSource
import com.galmerex.startup.config.ApplicationStartup

@Module
class LauncherRepositoryModule {
    @Provides
    fun provideLauncherViewModel(
        repository: LauncherInteractor,
        logoutRepository: LogoutRepository,
        launcherFlowHandler: LauncherFlowHandler,
        autoLogout: AutoLogoutManager,
        analyticsController: AnalyticsTracker,
        statusInteractor: StatusInteractor
    ): SessionLauncher {
        // The LauncherInteractor argument comes from provideLauncherRepository below; Dagger
        // resolves it by type, whatever the order of methods in the class.
        return SessionLauncher(
            repository,
            logoutRepository,
            launcherFlowHandler,
            autoLogout,
            analyticsController,
            statusInteractor
        )
    }

    @Provides
    fun provideLauncherRepository(
        requestExecutor: RequestExecutor,
        unauthorizedApiService: UnauthorizedApiService,
        sessionStorage: SessionStorage,
        userStorage: UserSession,
        firebaseAuth: FirebaseAuth,
        applicationStartup: ApplicationStartup,
        authStorage: SecureTokenStore,
        fingerprintAuthStorage: SessionFlagStore,
        biometricManager: BiometricManager,
        firebaseMessaging: FirebaseMessaging,
        authorizedApiService: AuthorizedApiService
    ): LauncherInteractor {
        // Takes the same mix of both API services, Firebase, biometric and token stores as the
        // login-side AuthRepository, plus ApplicationStartup. The constructor arguments are
        // positional and follow the parameter order exactly.
        return LauncherInteractor(
            requestExecutor,
            unauthorizedApiService,
            sessionStorage,
            userStorage,
            firebaseAuth,
            applicationStartup,
            authStorage,
            fingerprintAuthStorage,
            biometricManager,
            firebaseMessaging,
            authorizedApiService
        )
    }

    @Provides
    fun provideHomeRepository(
        userWalletProvider: WalletBalanceSource,
        userStorage: UserSession,
        notificationsProvider: NotificationsRepository,
        configProvider: ConfigLiveData
    ): UserSummary{
        // HomeRepositoryImpl is built only from the four injected sources, with no API service or
        // RequestExecutor.
        return HomeRepositoryImpl(userWalletProvider, userStorage, notificationsProvider, configProvider)
    }
}
