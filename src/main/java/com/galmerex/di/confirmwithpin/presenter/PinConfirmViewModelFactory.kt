package com.galmerex.di.confirmwithpin.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.format.configure
import com.galmerex.view.callback.CallbackFactory

class PinConfirmViewModelFactory {

    /**
     * The provider returns the same instance for this activity, so each call overwrites authData
     * on it.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity,
                         authData: AuthConfirmationData?) =
        ViewModelProviders.of(target, factory).get(PinConfirmViewModel::class.java).configure {
            this.authData = authData
        }

    fun providePostingCallbackFactory(viewModel: PinConfirmViewModel): CallbackFactory = viewModel.postingCallbackFactory

    fun provideActions(viewModel: PinConfirmViewModel) = viewModel.actions

    fun provideHandlers(viewModel: PinConfirmViewModel) = viewModel.handlers

    fun provideResumeHandler(viewModel: PinConfirmViewModel) = viewModel.resumeHandler

    fun provideResultEvents(viewModel: PinConfirmViewModel) = viewModel.resultEvents

}
