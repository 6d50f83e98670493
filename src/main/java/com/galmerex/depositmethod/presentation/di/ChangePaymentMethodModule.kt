package com.galmerex.depositmethod.presentation.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named

/**
 * Exposes the parts of the shared PaymentMethodListView as separate dependencies, so each consumer
 * gets only the interface it needs.
 */
@Module
class ChangePaymentMethodModule {

    /** Prompt to user for success or failure of request. */
    @Provides @IntoSet
    fun provideErrorHandler(viewModel: PaymentMethodListView): AddressModel =
        viewModel.requestResultHandler

    /** @return Request result handler of the ViewModel. */
    @Provides @IntoSet
    fun provideResultHandler(viewModel: PaymentMethodListView): DepositRouter =
        viewModel.requestResultHandler

    /** @return Toolbar menu click handling. */
    @Provides
    fun provideRefreshListener(viewModel: PaymentMethodListView): PaymentMethodListView.PaymentListExtras =
        viewModel.extras

    /** @return State of the payment method list. */
    @Provides
    fun provideListState(viewModel: PaymentMethodListView): PaymentMethodListView.PaymentListState =
        viewModel.listState

    /** @return Lifecycle callbacks of the ViewModel. */
    @Provides
    fun provideLifecycleListener(viewModel: PaymentMethodListView): PaymentMethodListView.LifecycleListener =
        viewModel.lifecycleListener

    /** @return Callbacks set by the view. */
    @Provides
    fun provideNavigationHandlers(viewModel: PaymentMethodListView): PaymentMethodListView.PaymentListDependencies =
        viewModel.dependencies

    /** @return Reloading of the payment method list. */
    @Provides
    fun provideRefreshTrigger(viewModel: PaymentMethodListView): PaymentMethodListView.ActionHandler =
        viewModel.actionHandler

    /**
     * Creates ViewModel with arguments.
     * @param factory - Dependency injection wrapper for creating and passing dependencies to constructor.
     * @param target - Activity the ViewModel is scoped to.
     * @param operationType - Type of payment method operation to display.
     * @param paymentMethod - Payment method passed to the screen.
     * @param notificationResId - String resource of the success message to show, 0 for none.
     */
    @Provides
    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        operationType: OperationType?,
        paymentMethod: PaymentMethod?,
        @Named("notificationResId") notificationResId: Int): PaymentMethodListView =
        ViewModelProvider(target, factory)[PaymentMethodListView::class.java].configure {
            // These values are set after ViewModelProvider returns the instance. When the activity
            // is recreated, the same retained ViewModel is reconfigured with the new arguments.
            // The lazy items mapping reads operationType when it runs, so it must be set before
            // the list is first observed.
            this.operationType = operationType
            this.paymentMethod = paymentMethod
            this.notificationResId = notificationResId
        }
}
