package com.galmerex.addCreditCard.viewController.editCard

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.data.model.wallet.PaymentMethod
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.lifecycle.DepositRouter
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.format.configure

/**
 * Exposes the view model's parts under the narrower interfaces each consumer needs; several
 * providers return the same object.
 */
class EditCardModule {

    fun provideInteractorListener(viewModel: EditCardView): ActionDetails{
        return viewModel.viewHost
    }


    fun provideCardListener(viewModel: EditCardView): AddressModel{
        return viewModel.toolbar
    }


    /**
     * toolbar is the shared ErrorHandler, so this and the other toolbar providers hand out one
     * instance.
     */
    fun provideCardStateListener(viewModel: EditCardView): DepositRouter {
        return viewModel.toolbar
    }


    fun provideErrorListener(viewModel: EditCardView): ActionDetails{
        return viewModel.toolbar
    }


    fun provideContract(viewModel: EditCardView): EditCardView.ViewState {
        return viewModel.viewState
    }


    fun provideActions(viewModel: EditCardView): EditCardView.ViewActions {
        return viewModel.navigator
    }


    fun provideDialogHolder(viewModel: EditCardView): EditCardView.ViewHost {
        return viewModel.viewHost
    }


    fun provideResultEvents(viewModel: EditCardView): EditCardView.ResultSource{
        return viewModel.resultSource
    }




    fun provideEditCardViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        paymentMethod: PaymentMethod?
    ): EditCardView{
        // Scoped to the activity, so the same view model survives configuration changes; the
        // payment method is set again on each call, and the lazy labels keep whatever value they
        // first read.
        return ViewModelProviders.of(target, factory)
            .get(EditCardView::class.java)
            .configure {
                selectPaymentMethod(paymentMethod)
            }
    }
}
