/*
 * Dagger module that obtains TransactionsListViewModel scoped to the activity. It adds that view
 * model's requestResultHandler to three multibound sets, typed as AddressModel, DepositRouter and
 * ActionDetails. So one handler object receives the calls made through all three types.
 */
package com.galmerex.di.wallet

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TransactionsListProviders {

    @Provides
    @IntoSet
    fun getResultsHandler(viewModel: TransactionsListViewModel): AddressModel {
        return viewModel.requestResultHandler
    }

    @Provides
    @IntoSet
    fun getDetailsHandler(viewModel: TransactionsListViewModel): DepositRouter {
        return viewModel.requestResultHandler
    }

    @Provides
    @IntoSet
    fun getSelectionHandler(viewModel: TransactionsListViewModel): ActionDetails {
        return viewModel.requestResultHandler
    }

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): TransactionsListViewModel {
        // Returns the instance already kept for this activity, or creates one through the factory
        // on the first request. Every injection for the same activity therefore shares one view
        // model, and it survives configuration changes.
        return ViewModelProviders.of(target, factory).get(TransactionsListViewModel::class.java)
    }

}
