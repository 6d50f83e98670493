/*
 * Dagger module that gets the transaction detail view model from the activity's ViewModel store
 * through the injected factory and gives it the injected transaction. It then exposes that model's
 * fields, actions and result handler to the graph, so every binding here resolves to parts of one
 * activity-scoped instance.
 */
package com.galmerex.transaction.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.wallet.Transaction
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class TransactionDetailProvider {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, transaction: Transaction): TransactionDetailViewModel {
        // ViewModelProviders hands back the same instance for this activity on later calls, so the
        // configure block sets the transaction again every time this provider runs.
        return ViewModelProviders.of(target, factory).get(TransactionDetailViewModel::class.java)
            .configure { this.transaction = transaction }
    }

    @Provides
    fun getFields(viewModel: TransactionDetailViewModel) = viewModel.fields

    @Provides
    fun getActions(viewModel: TransactionDetailViewModel) = viewModel.actions

    /**
     * The three set contributions return the same resultHandler object, so one handler joins the
     * DepositRouter, ActionDetails and AddressModel multibound sets.
     */
    @Provides
    @IntoSet
    fun getResultHandler(viewModel: TransactionDetailViewModel): DepositRouter = viewModel.resultHandler

    @Provides
    @IntoSet
    fun getDetailHandler(viewModel: TransactionDetailViewModel): ActionDetails = viewModel.resultHandler

    @Provides
    @IntoSet
    fun getDetailResultHandler(viewModel: TransactionDetailViewModel): AddressModel = viewModel.resultHandler

}
