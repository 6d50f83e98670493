/*
 * Registers the match details, statistics, commentary and trading view models into the Dagger map
 * multibinding, one entry per method keyed by its ViewModelKey class. Several classes share a
 * simple name across packages, such as MatchDetailsViewModelImpl, MatchStatisticsViewModel,
 * MatchDetailsViewModel and MatchTradingViewModel. Import aliases keep each key pointing at
 * exactly one class; Dagger rejects a repeated key in one map at build time. Eight entries draw on
 * the same MatchStatisticsRepository binding. Three take a MatchPriceProvider, and two of those
 * also take SuspensionMessages, so changing those bindings affects every one of them.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.storage.StringResolver
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsRepository
import com.galmerex.feature.matchDetails.activity.injection.MatchDetailsViewModelImpl
import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsRepository as MatchTabsRepository
import com.galmerex.feature.matchDetails.activity.tabs.MatchDetailsViewModelImpl as MatchTabsViewModelImpl
import com.galmerex.injection.MethodAnnotation
import com.galmerex.match.events.viewmodel.CommentaryService
import com.galmerex.match.events.viewmodel.DefaultCommentaryViewModel as MatchLineupViewModel
import com.galmerex.match.di.component.DefaultMatchViewModel
import com.galmerex.match.di.component.MatchRepository as MatchComponentRepository
import com.galmerex.match.data.MatchDataRepository
import com.galmerex.match.data.MatchDetailsViewModel2
import com.galmerex.di.matchdata.repository.MatchRepository as MatchHistoryRepository
import com.galmerex.di.matchdata.repository.MatchDetailsViewModel as MatchHistoryViewModel
import com.galmerex.di.matchdetails.viewmodel.PreviousMatchesViewModelImpl
import com.galmerex.di.matchoverview.MatchTradingViewModel as MatchOverviewViewModel
import com.galmerex.di.matchoverview.PortfolioInteractor
import com.galmerex.di.playerevents.viewmodel.MatchDetailViewModel
import com.galmerex.di.playerevents.viewmodel.MatchDetailsRepository as PlayerEventsRepository
import com.galmerex.matchdetails.statistics.viewmodel.StatisticsViewModelImpl
import com.galmerex.feature.match.details.statistics.duels.MatchStatsViewModelImpl
import com.galmerex.di.presenter.MatchStatisticsViewModel
import com.galmerex.feature.match.details.stats.shots.RepositoryMatchStatsViewModel
import com.galmerex.di.repository.MatchRepository as MatchStatisticsRepository
import com.galmerex.di.repository.MatchViewModelImpl
import com.galmerex.di.viewmodel3.DefaultMatchStatisticsViewModel
import com.galmerex.di.interactor.MatchStatisticsViewModel as MatchTimelineViewModel
import com.galmerex.viewmodel.matchstats.DefaultMatchStatsViewModel
import com.galmerex.match.stock.MatchTradingViewModel
import com.galmerex.match.stock.OwnedShareSource
import com.galmerex.login.view.di.MatchSharesViewModelImpl
import com.galmerex.matchdetails.formatting.PlayerNameStylizer
import com.galmerex.match.details.viewmodel.DefaultMatchDetailsViewModel
import com.galmerex.match.details.viewmodel.MatchRepository as MatchSummaryRepository
import com.galmerex.matchdetails.viewmodel.MatchDetailsViewModel
import com.galmerex.matchdetails.viewmodel.MatchDataRepository as MatchTableRepository
import com.galmerex.matches.MatchPriceProvider

@Module
class MatchViewModelModule {

    /**
     * Keyed by the injection-package MatchDetailsViewModelImpl. The tabs-package class of the same
     * name is registered separately as MatchTabsViewModelImpl.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchDetailsViewModelImpl::class)
    fun createMatchDetailsViewModel(
            repository: MatchDetailsRepository
    ): ViewModel = MatchDetailsViewModelImpl(repository)

    /**
     * Builds MatchDetailViewModel from a PlayerEventsRepository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchDetailViewModel::class)
    fun createMatchDetailViewModel(
            repository: PlayerEventsRepository
    ): ViewModel = MatchDetailViewModel(repository)

    /**
     * This is the first of eight providers here that take the MatchStatisticsRepository alias,
     * which names di.repository.MatchRepository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultMatchStatisticsViewModel::class)
    fun createMatchStatsViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = DefaultMatchStatisticsViewModel(repository)

    /**
     * MatchLineupViewModel is the alias for the events-package DefaultCommentaryViewModel, built
     * from a CommentaryService.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchLineupViewModel::class)
    fun createMatchLineupViewModel(
            repository: CommentaryService
    ): ViewModel = MatchLineupViewModel(repository)

    /**
     * Keyed by di.presenter.MatchStatisticsViewModel. The di.interactor class with the same simple
     * name is the MatchTimelineViewModel entry below.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchStatisticsViewModel::class)
    fun createMatchInfoViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = MatchStatisticsViewModel(repository)

    /**
     * The tabs-package view model gets the tabs MatchDetailsRepository, aliased
     * MatchTabsRepository, plus the AnalyticsTracker.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchTabsViewModelImpl::class)
    fun createMatchPlayersViewModel(
            repository: MatchTabsRepository,
            analyticsController: AnalyticsTracker
    ): ViewModel = MatchTabsViewModelImpl(repository, analyticsController)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchTimelineViewModel::class)
    fun createMatchTimelineViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = MatchTimelineViewModel(repository)

    /**
     * Passes the MatchSummaryRepository alias, a PlayerNameStylizer and a StringResolver to
     * DefaultMatchDetailsViewModel, in that order.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultMatchDetailsViewModel::class)
    fun createMatchStylizedViewModel(
        repository: MatchSummaryRepository,
        stylizer: PlayerNameStylizer,
        stringResolver: StringResolver
    ): ViewModel = DefaultMatchDetailsViewModel(repository, stylizer, stringResolver)

    /**
     * Builds StatisticsViewModelImpl.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(StatisticsViewModelImpl::class)
    fun createStatisticsViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = StatisticsViewModelImpl(repository)

    /**
     * MatchHistoryViewModel and MatchHistoryRepository both come from di.matchdata.repository. The
     * matchdetails.viewmodel MatchDetailsViewModel is a separate key, built in
     * createMatchTableViewModel.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchHistoryViewModel::class)
    fun createMatchOddsViewModel(
            repository: MatchHistoryRepository
    ): ViewModel = MatchHistoryViewModel(repository)

    /**
     * MatchComponentRepository is one of four MatchRepository types imported into this file, each
     * under its own alias; this one is from match.di.component.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultMatchViewModel::class)
    fun createMatchHeadToHeadViewModel(
            repository: MatchComponentRepository
    ): ViewModel = DefaultMatchViewModel(repository)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchStatsViewModelImpl::class)
    fun createMatchFormViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = MatchStatsViewModelImpl(repository)

    /**
     * MatchTableRepository is the matchdetails.viewmodel MatchDataRepository. It is a different
     * type from the match.data MatchDataRepository that createMatchPreviewViewModel receives.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchDetailsViewModel::class)
    fun createMatchTableViewModel(
            repository: MatchTableRepository
    ): ViewModel = MatchDetailsViewModel(repository)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(DefaultMatchStatsViewModel::class)
    fun createMatchVideoViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = DefaultMatchStatsViewModel(repository)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(RepositoryMatchStatsViewModel::class)
    fun createMatchNewsViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = RepositoryMatchStatsViewModel(repository)

    /**
     * This MatchViewModelImpl comes from di.repository, the same package as the
     * MatchStatisticsRepository it is built from.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchViewModelImpl::class)
    fun createMatchSummaryViewModel(
            repository: MatchStatisticsRepository
    ): ViewModel = MatchViewModelImpl(repository)

    /**
     * Keyed by the match.stock MatchTradingViewModel. The di.matchoverview class of the same name
     * is keyed separately as MatchOverviewViewModel in createMatchRecapViewModel.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchTradingViewModel::class)
    fun createMatchTradingViewModel(
            matchesCache: MatchPriceProvider,
            tradingAccessController: SuspensionMessages
    ): ViewModel = MatchTradingViewModel(matchesCache, tradingAccessController)

    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchDetailsViewModel2::class)
    fun createMatchPreviewViewModel(
            repository: MatchDataRepository
    ): ViewModel = MatchDetailsViewModel2(repository)

    /**
     * Shares the MatchHistoryRepository binding with createMatchOddsViewModel.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(PreviousMatchesViewModelImpl::class)
    fun createMatchStatisticsViewModel(
            repository: MatchHistoryRepository
    ): ViewModel = PreviousMatchesViewModelImpl(repository)

    /**
     * The PortfolioInteractor goes first, then the MatchPriceProvider and SuspensionMessages, the
     * same pair that createMatchTradingViewModel receives.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchOverviewViewModel::class)
    fun createMatchRecapViewModel(
            repository: PortfolioInteractor,
            matchesCache: MatchPriceProvider,
            tradingAccessController: SuspensionMessages
    ): ViewModel = MatchOverviewViewModel(
            repository,
            matchesCache,
            tradingAccessController
    )

    /**
     * MatchSharesViewModelImpl takes the MatchPriceProvider before the OwnedShareSource.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(MatchSharesViewModelImpl::class)
    fun createMatchLiveViewModel(
            matchesCache: MatchPriceProvider,
            repository: OwnedShareSource
    ): ViewModel = MatchSharesViewModelImpl(matchesCache, repository)
}
