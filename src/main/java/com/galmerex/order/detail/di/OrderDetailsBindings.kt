/*
 * Builds the order-details view model scoped to the activity and exposes its parts to injection.
 * Separate providers hand out its events, state and actions objects, while the IntoSet providers
 * add its postingCallbackFactory and dialogHolder to multibound sets keyed by type.
 */
package com.galmerex.order.detail.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.format.configure
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity

@Module
class OrderDetailsBindings  {

    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            orderId: String,
            initialOrderExecutionStatus: OrderDetailsActivity.InitialOrderExecutionStatus
    ): OrderDetailsViewModel {
        // ViewModelProviders.of(target) ties the instance to the activity, so injections in the
        // same activity share one view model, and the order id and initial status are applied to
        // it each time this provider runs.
        return ViewModelProviders.of(target, factory).get(OrderDetailsViewModel::class.java).apply {
            configure {
                setOrderId(orderId)
                setInitialOrderExecutionStatus(initialOrderExecutionStatus)
            }
        }
    }

    @Provides
    fun getTeamState(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsEvents = viewModel.events

    /**
     * The same postingCallbackFactory object goes into three sets: as AddressModel here, and as
     * ActionDetails and DepositRouter below.
     */
    @Provides
    @IntoSet
    fun getOrderPrice(viewModel: OrderDetailsViewModel): AddressModel = viewModel.postingCallbackFactory

    @Provides
    fun getDialogState(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsState = viewModel.screenState

    @Provides
    @IntoSet
    fun getOrderState(viewModel: OrderDetailsViewModel): ActionDetails = viewModel.postingCallbackFactory

    @Provides
    fun getLoadingState(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsActions = viewModel.actions

    /**
     * dialogHolder joins postingCallbackFactory in the ActionDetails set, so this module adds two
     * entries to that set.
     */
    @Provides
    @IntoSet
    fun getOrderExecutionState(viewModel: OrderDetailsViewModel): ActionDetails = viewModel.dialogHolder

    @Provides
    @IntoSet
    fun getOrderDetailsState(viewModel: OrderDetailsViewModel): DepositRouter = viewModel.postingCallbackFactory
}
