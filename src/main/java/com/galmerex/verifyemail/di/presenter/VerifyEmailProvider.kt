package com.galmerex.verifyemail.di.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.format.configure

class VerifyEmailProvider
{
    fun provideMessenger(viewModel: VerifyEmailViewModel): ActionDetails = viewModel.messenger

    fun provideActionsPostingFactory(viewModel: VerifyEmailViewModel): AddressModel = viewModel.postingCallbackFactory

    // The same factory object is exposed under two roles, as an action-posting factory and as a
    // message source.
    fun provideMessageSource(viewModel: VerifyEmailViewModel): ActionDetails = viewModel.postingCallbackFactory

    fun provideTextIds(viewModel: VerifyEmailViewModel) = viewModel.textIds
    fun provideActions(viewModel: VerifyEmailViewModel) = viewModel.actions
    fun provideEvents(viewModel: VerifyEmailViewModel) = viewModel.events

    // The ViewModel is scoped to the activity, so config is reapplied on every call, including
    // after recreation when the existing instance is returned.
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, config: VerifyEmailScreenConfig): VerifyEmailViewModel =
        ViewModelProviders.of(target, factory).get(VerifyEmailViewModel::class.java).configure {
            setConfig(config)
        }
}
