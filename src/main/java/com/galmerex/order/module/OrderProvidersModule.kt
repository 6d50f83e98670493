/*
 * Dagger providers that get one OrderViewModel per activity from ViewModelProviders and the given
 * factory, then expose its inner parts as separate injectable types. Every other provider takes
 * that view model, so all these parts belong to the same instance. The interaction object is bound
 * under three interface types.
 */
package com.galmerex.order.module

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.data.model.trading.Order
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class OrderProvidersModule {

    @Provides
    fun provideDispatcher(viewModel: OrderViewModel): OrderViewModel.Dispatcher = viewModel.dispatcher

    @Provides
    fun providePostingCallbacks(viewModel: OrderViewModel): AddressModel = viewModel.interaction

    @Provides
    fun providePostingTracker(viewModel: OrderViewModel): DepositRouter = viewModel.interaction

    @Provides
    fun providePostingNotifier(viewModel: OrderViewModel): ActionDetails = viewModel.interaction

    @Provides
    fun provideAmountState(viewModel: OrderViewModel): OrderViewModel.AmountState = viewModel.dataHolder

    @Provides
    fun provideAmountCallbacks(viewModel: OrderViewModel): OrderViewModel.AmountCallbacks = viewModel.actions

    @Provides
    fun providePosting(viewModel: OrderViewModel): OrderViewModel.Posting = viewModel.host

    @Provides
    fun provideSummary(viewModel: OrderViewModel): OrderViewModel.Summary = viewModel.events

    /**
     * ViewModelProviders keys the instance to the activity, so repeated calls return the retained
     * view model; configure reassigns teamId and action on each call.
     */
    @Provides
    fun createOrderViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        teamId: String,
        action: Order.Action
    ): OrderViewModel =
        ViewModelProviders.of(target, factory).get(OrderViewModel::class.java).configure {
            this.teamId = teamId
            this.action = action
        }
}
