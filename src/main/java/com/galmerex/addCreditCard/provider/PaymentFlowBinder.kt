/*
 * Dagger module that gets the card-entry view model from the activity's ViewModelProvider and
 * exposes its parts as separate injectable types. The @IntoSet providers add to multibound sets,
 * so an injected Set<ActionDetails> holds both the navigator and the request result handler.
 */
package com.galmerex.addCreditCard.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class PaymentFlowBinder {
    @Provides @IntoSet fun getCardDetails(viewModel: CreditCardContract): ActionDetails {
        return viewModel.navigator
    }

    @Provides @IntoSet fun getBillingSummary(viewModel: CreditCardContract): AddressModel {
        return viewModel.requestResultHandler
    }

    @Provides @IntoSet fun getPaymentMenu(viewModel: CreditCardContract): DepositRouter {
        return viewModel.requestResultHandler
    }

    @Provides @IntoSet fun getOptionsList(viewModel: CreditCardContract): ActionDetails {
        return viewModel.requestResultHandler
    }

    @Provides fun getDetailState(viewModel: CreditCardContract): CreditCardContract.ViewState {
        return viewModel.viewState
    }

    @Provides fun getSelectionState(viewModel: CreditCardContract): CreditCardContract.Actions {
        return viewModel.actions
    }

    @Provides fun getSubmitState(viewModel: CreditCardContract): CreditCardContract.Navigator {
        return viewModel.navigator
    }

    @Provides fun getTotalState(viewModel: CreditCardContract): CreditCardContract.Events {
        return viewModel.events
    }

    @Provides fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        flowType: CardAddState
    ): CreditCardContract {
        // ViewModelProvider keeps one instance per activity and class, so each provider above
        // reads from the same view model; the configure block with bindViewState(flowType) is
        // still passed on every call here, not only on first creation.
        return ViewModelProviders.of(target, factory)[CreditCardContract::class.java].configure { bindViewState(flowType) }
    }
}
