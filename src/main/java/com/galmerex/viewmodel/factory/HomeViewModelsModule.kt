/*
 * Contributes the home-area ViewModels into the ViewModel map, each entry keyed by the class named
 * in its ViewModelKey and built fresh on every lookup because none is scoped. Aliased imports such
 * as ToggleViewModelImpl and SeasonViewModel are the real classes under another name, and in each
 * entry the key and the constructed class come from the same import. A key that another module in
 * the same component also uses breaks the build, so a new entry needs a class not keyed elsewhere.
 */
package com.galmerex.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.galmerex.architecture.di.ViewModelKey
import com.galmerex.feature.tutorial.TutorialViewModelImpl as ToggleViewModelImpl
import com.galmerex.feature.tutorial.Toggleable
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.season.SeasonNotifier
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.feature.home.activity.bonus.BonusOfferRepository
import com.galmerex.feature.home.activity.bonus.BonusOfferVMImpl
import com.galmerex.feature.home.activity.modules.BalanceSource
import com.galmerex.feature.home.activity.modules.HomeViewModelImpl
import com.galmerex.di.filter.view.FilterViewModel
import com.galmerex.tablefilter.model.SeasonDataSource
import com.galmerex.tablefilter.model.TableListViewModelImpl as SeasonViewModel
import com.galmerex.football.table.team.TeamDataSource
import com.galmerex.match.detail.di.MatchDetailsRepository
import com.galmerex.matches.DefaultMatchesViewModel
import com.galmerex.matches.MatchPriceProvider
import com.galmerex.matches.SeasonMatchesRepository
import com.galmerex.h.orders.history.list.HistoryListSource
import com.galmerex.h.orders.history.list.OrdersHistoryListVMImpl as OrdersHistoryViewModelImpl
import com.galmerex.openorders.data.OrderRepository
import com.galmerex.openorders.list.OpenOrdersListController
import com.galmerex.openorders.list.OpenOrdersViewModelImpl
import com.galmerex.openorders.list.QuerySource
import com.galmerex.feature.competition.flow.SeasonRepository
import com.galmerex.di.shares.data.TeamShareRepository
import com.galmerex.di.shares.presentation.ShareListInteractor
import com.galmerex.di.shares.presentation.ShareListPresenter
import com.galmerex.di.shares.presentation.ShareQueryProvider
import com.galmerex.home.tabs.TabsViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class HomeViewModelsModule {

    @ViewModelKey(BonusOfferVMImpl::class)
    @Provides @IntoMap fun provideBonusOfferViewModel(
        repository: BonusOfferRepository
    ) : ViewModel {
        return BonusOfferVMImpl(repository)
    }

    @ViewModelKey(FilterViewModel::class)
    @Provides @IntoMap fun provideDefaultViewModel() : ViewModel {
        return FilterViewModel()
    }

    /**
     * HomeViewModelImpl, like TabsViewModelImpl below, receives the singleton composite tracker,
     * so its events reach every registered tracker.
     */
    @ViewModelKey(HomeViewModelImpl::class)
    @Provides @IntoMap fun provideHomeViewModel(
        repository: BalanceSource,
        analyticsController: AnalyticsTracker
    ) : ViewModel {
        return HomeViewModelImpl(repository, analyticsController)
    }

    /**
     * ToggleViewModelImpl is feature.tutorial.TutorialViewModelImpl, a different package from the
     * TutorialViewModelImpl keyed in SecondaryViewModelsModule, so the two keys do not clash.
     */
    @ViewModelKey(ToggleViewModelImpl::class)
    @Provides @IntoMap fun provideNotificationViewModel(
        repository: Toggleable
    ) : ViewModel {
        return ToggleViewModelImpl(repository)
    }

    @ViewModelKey(DefaultMatchesViewModel::class)
    @Provides @IntoMap fun provideMatchListViewModel(
        listRepository: SeasonMatchesRepository,
        matchesCache: MatchPriceProvider,
        dateMatchItemRepository: MatchDetailsRepository
    ) : ViewModel {
        return DefaultMatchesViewModel(
            listRepository,
            matchesCache,
            dateMatchItemRepository
        )
    }

    /**
     * The interactor is built inline rather than injected, so each presenter gets its own; its
     * argument order (query provider, SuspensionMessages, share repository) differs from this
     * method's parameter order.
     */
    @ViewModelKey(ShareListPresenter::class)
    @Provides @IntoMap fun providePlayingViewModel(
        repository: ShareQueryProvider,
        itemRepository: TeamShareRepository,
        startPlayingRepository: SeasonRepository,
        tradingAccessController: SuspensionMessages
    ) : ViewModel {
        val interactor = ShareListInteractor(
            repository,
            tradingAccessController,
            itemRepository
        )
        return ShareListPresenter(
            interactor,
            startPlayingRepository
        )
    }

    @ViewModelKey(TabsViewModelImpl::class)
    @Provides @IntoMap fun provideBoardViewModel(
        analyticsController: AnalyticsTracker
    ) : ViewModel {
        return TabsViewModelImpl(analyticsController)
    }

    /**
     * The one injected QuerySource goes both into the list controller and directly into the
     * ViewModel, so within one ViewModel both refer to the same instance.
     */
    @ViewModelKey(OpenOrdersViewModelImpl::class)
    @Provides @IntoMap fun provideStartPlayingViewModel(
        repository: QuerySource,
        itemRepository: OrderRepository,
        startPlayingRepository: SeasonRepository
    ) : ViewModel {
        return OpenOrdersViewModelImpl(
            OpenOrdersListController(repository, itemRepository),
            repository,
            startPlayingRepository
        )
    }

    /**
     * Order history and open orders both take SeasonRepository as their last constructor argument.
     */
    @ViewModelKey(OrdersHistoryViewModelImpl::class)
    @Provides @IntoMap fun provideLiveViewModel(
        repository: HistoryListSource,
        startPlayingRepository: SeasonRepository
    ) : ViewModel {
        return OrdersHistoryViewModelImpl(
            repository,
            startPlayingRepository
        )
    }

    /**
     * MatchPriceProvider is also passed to DefaultMatchesViewModel; whether the two ViewModels
     * share one instance depends on how that type is scoped.
     */
    @ViewModelKey(SeasonViewModel::class)
    @Provides @IntoMap fun provideSeasonViewModel(
        repository: SeasonDataSource,
        itemRepository: TeamDataSource,
        seasonStateNotificationController: SeasonNotifier,
        matchesCache: MatchPriceProvider
    ) : ViewModel {
        return SeasonViewModel(
            repository,
            itemRepository,
            seasonStateNotificationController,
            matchesCache
        )
    }

}
