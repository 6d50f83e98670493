/*
 * Builds the activity-scoped TransactionsListVM and adds its requestResultHandler to three Dagger
 * multibound sets, one for each handler interface. The same object goes into all three sets, so it
 * must implement each of those types.
 */
package com.galmerex.di.module2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.lifecycle.DepositRouter as DisplayHandler
import com.galmerex.f.a.invocation.AddressModel as RequestHandler
import com.galmerex.f.a.message.ActionDetails as UpdateHandler
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class FilterViewModelProvider {
    @Provides @IntoSet
    fun provideRequestHandler(viewModel: TransactionsListVM): RequestHandler =
        viewModel.requestResultHandler

    @Provides @IntoSet
    fun provideDisplayHandler(viewModel: TransactionsListVM): DisplayHandler =
        viewModel.requestResultHandler

    @Provides @IntoSet
    fun provideUpdateHandler(viewModel: TransactionsListVM): UpdateHandler =
        viewModel.requestResultHandler

    /**
     * ViewModelProviders returns the instance already stored for this activity and uses the
     * factory only on the first request, so every injection gets the same view model.
     */
    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity
    ): TransactionsListVM =
        ViewModelProviders
            .of(target, factory)
            .get(TransactionsListVM::class.java)
}
