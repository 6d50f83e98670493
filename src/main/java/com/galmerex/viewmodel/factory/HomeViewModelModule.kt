/*
 * Adds the home, launcher, logout, notification and general content view models to the Dagger map
 * multibinding, one entry per method keyed by its ViewModelKey class. Some classes share a simple
 * name across packages, and aliases such as HomeScreenViewModel keep each key pointing at one
 * class; Dagger rejects two entries with the same key in one map at build time. Several methods
 * request the same LogoutRepository, ApiCallFactory and AnalyticsTracker bindings. Whether those
 * view models share one instance depends on how those bindings are scoped.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.chat.visitor.VisitorInfoUpdater
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ErrorHandler
import com.galmerex.account.LogoutRepository
import com.galmerex.account.LogoutViewModelImpl
import com.galmerex.license.routing.LicenseRouter
import com.galmerex.di.module.DefaultMenuViewModel
import com.galmerex.di.provides.MessagesVM as MessagesViewModel
import com.galmerex.viewmodel.modules.PostingViewModelImpl
import com.galmerex.features.components.progress.ProgressViewModelImpl
import com.galmerex.toolbar.vm.ToolbarViewModel
import com.galmerex.toolbar.ToolbarViewModelImpl
import com.galmerex.feature.common.info.activity.viewmodel.InfoViewModel
import com.galmerex.feature.home.activity.viewmodel.HomeViewModelImpl
import com.galmerex.feature.home.activity.viewmodel2.HomeViewModelImpl as HomeScreenViewModel
import com.galmerex.feature.home.activity.viewmodel2.UserSummary
import com.galmerex.feature.launcher.activity.factory.LauncherViewModelImpl
import com.galmerex.feature.launcher.activity.factory.SessionLauncher
import com.galmerex.injection.MethodAnnotation
import com.galmerex.flow.content.viewmodel.ContentFlowViewModel
import com.galmerex.network.factory.NotificationRepository
import com.galmerex.version.check.UpdateChecker
import com.galmerex.markets.list.MarketsListViewModelImpl
import com.galmerex.markets.list.MarketsRepository
import com.galmerex.notifications.filter.NotificationsDataSource
import com.galmerex.notifications.filter.NotificationsListViewModel
import com.galmerex.notifications.filter.NotificationsRepositoryImpl
import com.galmerex.exclusion.status.DefaultExclusionViewModel
import com.galmerex.exclusion.status.ExclusionStatusRepository
import com.galmerex.info.content.viewmodel.DefaultContentViewModel
import com.galmerex.webview.base.UrlViewModel

@Module
class HomeViewModelModule {

    /**
     * Keyed by the viewmodel-package HomeViewModelImpl. The viewmodel2 class of the same name is
     * registered further down under the HomeScreenViewModel alias, so the two entries coexist.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(HomeViewModelImpl::class)
    fun createHomeViewModel(
            repository: NotificationRepository,
            analyticsController: AnalyticsTracker
    ): ViewModel = HomeViewModelImpl(
            repository,
            analyticsController
    )

    /**
     * Needs no dependencies; each call returns a new ToolbarViewModelImpl. That class is a
     * separate key from the ToolbarViewModel entry near the end of this module.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ToolbarViewModelImpl::class)
    fun createTourViewModel(): ViewModel = ToolbarViewModelImpl()

    /**
     * PostingViewModelImpl requests the same LogoutRepository binding that the LogoutViewModelImpl
     * and HomeScreenViewModel entries request.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(PostingViewModelImpl::class)
    fun createBetViewModel(
            repository: LogoutRepository,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = PostingViewModelImpl(repository, postingCallbackFactory)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultContentViewModel::class)
    fun createAboutViewModel(): ViewModel = DefaultContentViewModel()

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(InfoViewModel::class)
    fun createInfoViewModel(): ViewModel = InfoViewModel()

    /**
     * LauncherViewModelImpl receives the SessionLauncher first and the ErrorHandler second, in its
     * constructor order.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(LauncherViewModelImpl::class)
    fun createLauncherViewModel(
            initInteractor: SessionLauncher,
            requestResultHandler: ErrorHandler
    ): ViewModel = LauncherViewModelImpl(initInteractor, requestResultHandler)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(LicenseRouter::class)
    fun createSettingsViewModel(): ViewModel = LicenseRouter()

    /**
     * Arguments go to LogoutViewModelImpl in parameter order: the repository, the tracker, the
     * VisitorInfoUpdater, then the call factory.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(LogoutViewModelImpl::class)
    fun createLiveChatViewModel(
            repository: LogoutRepository,
            analyticsController: AnalyticsTracker,
            liveChatController: VisitorInfoUpdater,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = LogoutViewModelImpl(repository, analyticsController, liveChatController, postingCallbackFactory)

    /**
     * Builds MarketsListViewModelImpl from a MarketsRepository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MarketsListViewModelImpl::class)
    fun createMarketsListViewModel(
            repository: MarketsRepository
    ): ViewModel = MarketsListViewModelImpl(repository)

    /**
     * MessagesViewModel is the import alias for di.provides.MessagesVM, so both the key and the
     * constructed instance are that class.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MessagesViewModel::class)
    fun createHelpViewModel(): ViewModel = MessagesViewModel()

    /**
     * HomeScreenViewModel is the viewmodel2 HomeViewModelImpl under an import alias. It takes five
     * collaborators in order, with UserSummary first and UpdateChecker last.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(HomeScreenViewModel::class)
    fun createLogoutViewModel(
            repository: UserSummary,
            logoutRepository: LogoutRepository,
            postingCallbackFactory: ApiCallFactory,
            analyticsController: AnalyticsTracker,
            appUpdateController: UpdateChecker
    ): ViewModel = HomeScreenViewModel(repository, logoutRepository, postingCallbackFactory, analyticsController, appUpdateController)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ContentFlowViewModel::class)
    fun createPromoViewModel(): ViewModel = ContentFlowViewModel()

    /**
     * The injected NotificationsDataSource is passed twice: once directly, and once wrapped in a
     * NotificationsRepositoryImpl built here by hand. Each call therefore creates its own wrapper
     * instead of taking one from the graph.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(NotificationsListViewModel::class)
    fun createUpdateViewModel(repository: NotificationsDataSource): ViewModel =
            NotificationsListViewModel(repository, NotificationsRepositoryImpl(repository))

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ProgressViewModelImpl::class)
    fun createAccountViewModel(): ViewModel = ProgressViewModelImpl()

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultExclusionViewModel::class)
    fun createFavoritesViewModel(
            repository: ExclusionStatusRepository
    ): ViewModel = DefaultExclusionViewModel(repository)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultMenuViewModel::class)
    fun createWalletViewModel(): ViewModel = DefaultMenuViewModel()

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ToolbarViewModel::class)
    fun createRulesViewModel(): ViewModel = ToolbarViewModel()

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(UrlViewModel::class)
    fun createFeedbackViewModel(): ViewModel = UrlViewModel()
}
