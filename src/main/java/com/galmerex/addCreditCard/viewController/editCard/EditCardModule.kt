/*
 * Wires the edit-card screen's view model into the Dagger graph. One provider fetches the
 * activity-scoped EditCardView and hands it the payment method. Every other provider exposes one
 * of that view model's parts, either directly or as a contribution to a multibound set: its state,
 * actions, view host, result source or the error handler it exposes as toolbar.
 */
package com.galmerex.addCreditCard.viewController.editCard

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class EditCardModule {

    /**
     * Together with provideErrorListener, this puts two elements into the ActionDetails set: the
     * view host here, and the error handler exposed as toolbar there.
     */
    @Provides @IntoSet fun provideInteractorListener(viewModel: EditCardView): ActionDetails{
        return viewModel.viewHost
    }


    @Provides @IntoSet fun provideCardListener(viewModel: EditCardView): AddressModel{
        return viewModel.toolbar
    }


    @Provides @IntoSet fun provideCardStateListener(viewModel: EditCardView): DepositRouter {
        return viewModel.toolbar
    }


    @Provides @IntoSet fun provideErrorListener(viewModel: EditCardView): ActionDetails{
        return viewModel.toolbar
    }


    @Provides fun provideContract(viewModel: EditCardView): EditCardView.ViewState {
        return viewModel.viewState
    }


    @Provides fun provideActions(viewModel: EditCardView): EditCardView.ViewActions {
        return viewModel.navigator
    }


    @Provides fun provideDialogHolder(viewModel: EditCardView): EditCardView.ViewHost {
        return viewModel.viewHost
    }


    @Provides fun provideResultEvents(viewModel: EditCardView): EditCardView.ResultSource{
        return viewModel.resultSource
    }




    @Provides fun provideEditCardViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        paymentMethod: PaymentMethod?
    ): EditCardView{
        // ViewModelProviders keeps one instance per activity across configuration changes, so each
        // provision reuses it and calls selectPaymentMethod again with the current payment method,
        // which may be null.
        return ViewModelProviders.of(target, factory)
            .get(EditCardView::class.java)
            .configure {
                selectPaymentMethod(paymentMethod)
            }
    }
}
