/*
 * Dagger module that hands out one activity-scoped TradeViewModel and the parts of it that the
 * screen's views need. The same tradeFlow object is added to three multibound sets, as
 * AddressModel, DepositRouter and ActionDetails. Its inputs, navigator and actions are provided
 * directly as single bindings. Every one of these providers depends on provideViewModel, which
 * first has to obtain and configure the ViewModel.
 */
package com.galmerex.order.confirm

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.order.contract.ReviewOrderData
import com.galmerex.format.configure

@Module
class OrderViewModelAccessors {

    @Provides
    @IntoSet
    fun provideOrder(viewModel: TradeViewModel): AddressModel {
        return viewModel.tradeFlow
    }

    @Provides
    @IntoSet
    fun provideOrderDetails(viewModel: TradeViewModel): DepositRouter {
        return viewModel.tradeFlow
    }

    @Provides
    @IntoSet
    fun providePriceDetails(viewModel: TradeViewModel): ActionDetails {
        return viewModel.tradeFlow
    }

    @Provides
    fun provideActionDetails(viewModel: TradeViewModel): TradeViewModel.TradeInputs {
        return viewModel.inputs
    }

    @Provides
    fun provideViewState(viewModel: TradeViewModel): TradeViewModel.TradeNavigator {
        return viewModel.navigator
    }

    @Provides
    fun provideActionState(viewModel: TradeViewModel): TradeViewModel.TradeActions {
        return viewModel.actions
    }

    @Provides
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        data: ReviewOrderData
    ): TradeViewModel {
        // ViewModelProvider keyed on the activity returns the same instance for as long as that
        // activity's ViewModelStore lives, so every binding here reads one shared ViewModel.
        val viewModel = ViewModelProvider(
            target,
            factory
        ).get(TradeViewModel::class.java).configure {
            // The block sets data to the injected ReviewOrderData each time this provider runs.
            this.data = data
        }
        return viewModel
    }
}
