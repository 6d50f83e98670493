/*
 * Dagger module that gets the registration flow view model scoped to the activity and exposes its
 * parts for injection. The step communicator and step source are handed out as they are. The
 * registrationData property is bound to all seven step-facing interfaces, so each step reads and
 * writes the same stored answers.
 */
package com.galmerex.feature.authorization.register.activity.flow

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides

@Module
class RegistrationFlowProvider {

    /**
     * ViewModelProviders.of keys the view model to the activity's store, so a recreated activity
     * receives the instance that already exists instead of a new one.
     */
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, registrationStep: RegisterStep): RegistrationFlowViewModel {
        val viewModel = ViewModelProviders.of(target, factory)[RegistrationFlowViewModel::class.java]
        // Posts the intent step only while the flow has no step yet, so a recreated activity
        // keeps whatever step the flow had reached.
        if (viewModel.stepLiveData.value == null) {
            // postValue applies the value later on the main thread, so observers see the starting
            // step only after that dispatch.
            viewModel.stepLiveData.postValue(registrationStep)
        }
        return viewModel
    }

    @Provides
    fun provideStepCommunicator(viewModel: RegistrationFlowViewModel) = viewModel.stepCommunicator

    @Provides
    fun provideStepSource(viewModel: RegistrationFlowViewModel) = viewModel.stepSource

    @Provides
    fun provideDataInput(viewModel: RegistrationFlowViewModel): ContactDetailsView = viewModel.registrationData

    @Provides
    fun provideCredentialsInput(viewModel: RegistrationFlowViewModel): RegisterView = viewModel.registrationData

    @Provides
    fun provideConversionInput(viewModel: RegistrationFlowViewModel): CredentialsStepView = viewModel.registrationData

    @Provides
    fun providePhoneInput(viewModel: RegistrationFlowViewModel): LimitsStepView = viewModel.registrationData

    @Provides
    fun provideLimitsInput(viewModel: RegistrationFlowViewModel): PhoneVerificationView = viewModel.registrationData

    @Provides
    fun provideDepositInput(viewModel: RegistrationFlowViewModel): AccountCredentials = viewModel.registrationData

    @Provides
    fun provideAddressInput(viewModel: RegistrationFlowViewModel): RegistrationBodySource = viewModel.registrationData

}
