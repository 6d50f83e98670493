package com.galmerex.di.module2

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.common.handler.display.DisplayHandler
import com.galmerex.common.handler.request.RequestHandler
import com.galmerex.common.handler.update.UpdateHandler
import dagger.Module
import dagger.Provides

/**
 * Supplies the activity-scoped view model and its request handler under three interfaces.
 */
@Module
class FilterViewModelProvider {
    /**
     * All three handler bindings return the same requestResultHandler instance, so request,
     * display and update share state.
     */
    @Provides
    fun provideRequestHandler(viewModel: TransactionsListVM): RequestHandler =
        viewModel.requestResultHandler

    @Provides
    fun provideDisplayHandler(viewModel: TransactionsListVM): DisplayHandler =
        viewModel.requestResultHandler

    @Provides
    fun provideUpdateHandler(viewModel: TransactionsListVM): UpdateHandler =
        viewModel.requestResultHandler

    /**
     * Scoped to the activity, so every consumer in that activity gets the same instance across
     * configuration changes.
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
