package com.galmerex.feature.authorization.register.activity.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

class RegistrationFlowProvider {

    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, registrationStep: RegisterStep): RegistrationFlowViewModel {
        // The view model is keyed to the activity, so it survives configuration changes and keeps
        // the entered registration data.
        val viewModel = ViewModelProviders.of(target, factory)[RegistrationFlowViewModel::class.java]
        // Runs on every call, so a recreated activity posts its intent step again over whatever
        // step the flow had reached.
        viewModel.stepLiveData.postValue(registrationStep)
        return viewModel
    }

    fun provideStepCommunicator(viewModel: RegistrationFlowViewModel) = viewModel.stepCommunicator

    fun provideStepSource(viewModel: RegistrationFlowViewModel) = viewModel.stepSource

    /**
     * Every input below returns the same RegistrationData instance, each behind a different
     * interface, so all steps write into one shared object.
     */
    fun provideDataInput(viewModel: RegistrationFlowViewModel): RegisterView = viewModel.registrationData

    fun provideCredentialsInput(viewModel: RegistrationFlowViewModel): ContactDetailsView = viewModel.registrationData

    fun provideConversionInput(viewModel: RegistrationFlowViewModel): CredentialsStepView = viewModel.registrationData

    fun providePhoneInput(viewModel: RegistrationFlowViewModel): LimitsStepView = viewModel.registrationData

    fun provideLimitsInput(viewModel: RegistrationFlowViewModel): PhoneVerificationView = viewModel.registrationData

    fun provideDepositInput(viewModel: RegistrationFlowViewModel): AccountCredentials = viewModel.registrationData

    fun provideAddressInput(viewModel: RegistrationFlowViewModel): RegistrationBodySource = viewModel.registrationData

}
