/*
 * Registers the order form, order details, order review, share details and split details view
 * models into the Dagger map multibinding, one entry per method keyed by its ViewModelKey class.
 * Three of the seven entries take the shared ApiCallFactory binding, and one takes ErrorHandler.
 * ShareDetailsViewModel also takes SuspensionMessages, the same binding the match trading entries
 * use.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ErrorHandler
import com.galmerex.di.trading.SuspensionMessages
import com.galmerex.feature.newOrder.activity.di.NewOrderRepository
import com.galmerex.feature.newOrder.activity.di.NewOrderViewModelImpl
import com.galmerex.injection.MethodAnnotation
import com.galmerex.order.detail.di.OrderDetailsPresenter
import com.galmerex.order.detail.di.OrderDetailsRepository
import com.galmerex.order.di.module.ContentViewModelImpl as OrderContentViewModelImpl
import com.galmerex.order.di.module.OrderDataSource
import com.galmerex.order.module.OrderBindings
import com.galmerex.order.module.OrderViewModelImpl
import com.galmerex.order.confirm.ReviewOrderViewModel
import com.galmerex.order.confirm.TeamDataRepository
import com.galmerex.order.confirm.view.OrderPlacer
import com.galmerex.shares.details.view.SharesRepository
import com.galmerex.sharedetails.data.ShareDetailsViewModel
import com.galmerex.sharedetails.data.TeamShareRepository
import com.galmerex.splitDetails.viewModel.SplitDetailsRepository
import com.galmerex.splitDetails.viewModel.SplitDetailsViewModelImpl

@Module
class OrderViewModelModule {

    /**
     * Builds OrderViewModelImpl, the buy order form's view model, from OrderBindings and a call
     * factory.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(OrderViewModelImpl::class)
    fun createBuyOrderViewModel(
            repository: OrderBindings,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = OrderViewModelImpl(repository, postingCallbackFactory)

    /**
     * NewOrderViewModelImpl needs only the NewOrderRepository, with no call factory.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(NewOrderViewModelImpl::class)
    fun createOrderViewModel(repository: NewOrderRepository): ViewModel = NewOrderViewModelImpl(repository)

    /**
     * Builds OrderDetailsPresenter.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(OrderDetailsPresenter::class)
    fun createOrderDetailsViewModel(
            repository: OrderDetailsRepository,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = OrderDetailsPresenter(repository, postingCallbackFactory)

    /**
     * ReviewOrderViewModel receives the TeamDataRepository, the ErrorHandler and the OrderPlacer,
     * in that order.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ReviewOrderViewModel::class)
    fun createSportsViewModel(
            repository: TeamDataRepository,
            requestResultHandler: ErrorHandler,
            interactor: OrderPlacer
    ): ViewModel = ReviewOrderViewModel(repository, requestResultHandler, interactor)

    /**
     * OrderContentViewModelImpl aliases order.di.module.ContentViewModelImpl. That is a different
     * class from the forgotpassword ContentViewModelImpl keyed in PostingViewModelModule, so both
     * keys can live in one map.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(OrderContentViewModelImpl::class)
    fun createSeasonViewModel(
            repository: OrderDataSource,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = OrderContentViewModelImpl(repository, postingCallbackFactory)

    /**
     * ShareDetailsViewModel takes TeamShareRepository first, SharesRepository second and
     * SuspensionMessages last.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ShareDetailsViewModel::class)
    fun createContentViewModel(
            contentRepository: TeamShareRepository,
            headerItemRepository: SharesRepository,
            tradingAccessController: SuspensionMessages
    ): ViewModel = ShareDetailsViewModel(contentRepository, headerItemRepository, tradingAccessController)

    /**
     * Each call builds a new SplitDetailsViewModelImpl around the injected SplitDetailsRepository.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(SplitDetailsViewModelImpl::class)
    fun createProfileViewModel(
        repository: SplitDetailsRepository
    ): ViewModel = SplitDetailsViewModelImpl(repository)
}
