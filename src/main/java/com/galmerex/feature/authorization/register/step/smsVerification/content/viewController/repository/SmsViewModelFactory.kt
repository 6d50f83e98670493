/*
 * Supplies the SMS verification view model to the Dagger graph and exposes its parts as separate
 * bindings. createViewModel fetches the instance from the activity's ViewModel store and assigns
 * four storage objects to it. Every other provider takes that view model and returns one of its
 * properties, so the consumers injected for one activity share the same object.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.feature.authorization.register.activity.flow.PhoneVerificationView
import com.galmerex.feature.authorization.register.activity.flow.RegistrationBodySource
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class SmsViewModelFactory {

    /**
     * Together with providePostingCallbackFactory, this adds two entries to the ActionDetails set:
     * the router and the navigator. The navigator also goes into the AddressModel set.
     */
    @Provides
    @IntoSet
    fun provideNavigationHandler(viewModel: SmsVerificationViewModel) : ActionDetails =
        viewModel.router

    @Provides
    @IntoSet
    fun provideDialogHandler(viewModel: SmsVerificationViewModel) : AddressModel =
        viewModel.navigator

    @Provides
    @IntoSet
    fun providePostingCallbackFactory(viewModel: SmsVerificationViewModel) : ActionDetails =
        viewModel.navigator

    /**
     * Returns the outputs, i.e. the state side of the view model.
     */
    @Provides
    fun provideOutputs(viewModel: SmsVerificationViewModel) : SmsVerificationViewModel.Outputs =
        viewModel.outputs

    /**
     * Returns the inputs, i.e. the action side of the view model.
     */
    @Provides
    fun provideInputs(viewModel: SmsVerificationViewModel) : SmsVerificationViewModel.Inputs =
        viewModel.inputs

    /**
     * The router already goes into the ActionDetails set above; this binding also offers it under
     * its own Router type.
     */
    @Provides
    fun provideScreenHandler(viewModel: SmsVerificationViewModel) : SmsVerificationViewModel.Router =
        viewModel.router

    @Provides
    fun provideErrorEvents(viewModel: SmsVerificationViewModel) : SmsVerificationViewModel.Events =
        viewModel.events

    /**
     * The provider returns the instance already held for this activity if one exists, or else
     * builds one with the factory. Either way the apply block runs on every call, since this
     * method has no scope, so the four storages are reassigned each time.
     */
    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        smsVerificationStorage: PhoneVerificationView,
        payloadStorage: RegistrationBodySource,
        credentialsErrorStorage : CredentialsStepView,
        registrationUserStorage : AccountCredentials
    ) : SmsVerificationViewModel = ViewModelProviders.of(target, factory).get(SmsVerificationViewModel::class.java)
        .apply {
            configure {
                this.smsVerificationStorage = smsVerificationStorage
                this.payloadStorage = payloadStorage
                this.credentialsErrorStorage = credentialsErrorStorage
                this.registrationUserStorage = registrationUserStorage
            }
        }
}
