/*
 * Dagger module that provides one ContentViewModel scoped to the injected activity and exposes its
 * parts as separate bindings. createViewModel fetches the view model through the supplied
 * ViewModelProvider.Factory, which must create a concrete subclass because the requested class is
 * abstract. The other providers take that view model as input, so they are resolved only after it
 * has been created and configured.
 */
package com.galmerex.order.di.module

import dagger.Module
import dagger.Provides
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.trading.Order
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure

@Module
class ContentViewModelFactory {

    /**
     * These three providers return the same postingCallbackFactory under three interface types.
     */
    @Provides fun getSharesBinding(viewModel: ContentViewModel): AddressModel = viewModel.postingCallbackFactory

    @Provides fun getNumbersBinding(viewModel: ContentViewModel): DepositRouter = viewModel.postingCallbackFactory

    @Provides fun getFeeBinding(viewModel: ContentViewModel): ActionDetails = viewModel.postingCallbackFactory

    @Provides fun getFeeState(viewModel: ContentViewModel) = viewModel.feeState

    @Provides fun getAmountState(viewModel: ContentViewModel) = viewModel.amountState

    @Provides fun getPriceState(viewModel: ContentViewModel) = viewModel.priceState

    @Provides fun getResultState(viewModel: ContentViewModel) = viewModel.resultState

    @Provides fun getPriceInputState(viewModel: ContentViewModel) = viewModel.priceInputState

    /**
     * Because the view model is keyed to the activity, the same instance comes back across
     * configuration changes and across fragments in that activity.
     */
    @Provides fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, teamId: String, action: Order.Action): ContentViewModel {
        return ViewModelProviders
            .of(target, factory)
            .get(ContentViewModel::class.java)
            .also {
                // teamId and action are set again on every provision, after get returns, so they
                // must not be read during construction.
                it.configure {
                    this.teamId = teamId
                    this.action = action
                }
            }
    }
}
