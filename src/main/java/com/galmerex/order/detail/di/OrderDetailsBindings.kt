package com.galmerex.order.detail.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.common.state.dialog.DialogState
import com.galmerex.common.state.loading.LoadingState
import com.galmerex.common.state.screen.ScreenState
import com.galmerex.format.configure
import com.galmerex.feature.orderDetails.activity.OrderDetailsActivity

class OrderDetailsBindings  {

    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            orderId: String?,
            initialOrderExecutionStatus: OrderDetailsActivity.InitialOrderExecutionStatus
    ): OrderDetailsViewModel {
        // The provider keeps the view model across configuration changes, so configure runs again
        // on each call and overwrites orderId and status with the latest intent values.
        return ViewModelProviders.of(target, factory).get(OrderDetailsViewModel::class.java).apply {
            configure {
                // orderId may be null here; the view model receives it as is.
                this.orderId = orderId
                this.initialOrderExecutionStatus = initialOrderExecutionStatus
            }
        }
    }

    fun getScreenState(viewModel: OrderDetailsViewModel): ScreenState = viewModel.screenState

    fun getOrderDetailsState(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsState = viewModel.accessor

    fun getOrderDetailsActions(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsActions = viewModel.events

    fun getOrderDetailsEvents(viewModel: OrderDetailsViewModel): OrderDetailsViewModel.OrderDetailsEvents = viewModel.flow

    /**
     * Dialog, loading and order state are all served by the same postingCallbackFactory object, so
     * one instance backs three contracts.
     */
    fun getDialogState(viewModel: OrderDetailsViewModel): DialogState = viewModel.postingCallbackFactory

    fun getLoadingState(viewModel: OrderDetailsViewModel): LoadingState = viewModel.postingCallbackFactory

    fun getOrderState(viewModel: OrderDetailsViewModel): ScreenState = viewModel.postingCallbackFactory
}
