package com.galmerex.authorization.register.credentials

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.format.configure
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails

class RegisterViewModelProvider {

    /**
     * Same getStateHolder call as getContactFormData; the declared return type picks the type the
     * result is used as.
     */
    fun getRegisterFormData(viewModel: RegisterViewModel): AddressModel = viewModel.getStateHolder()

    fun getContactFormData(viewModel: RegisterViewModel): ActionDetails = viewModel.getStateHolder()

    fun getPersonalStep(viewModel: RegisterViewModel): RegisterViewModel.FormState =
        viewModel.getFormState()

    fun getContactStep(viewModel: RegisterViewModel): RegisterViewModel.Actions =
        viewModel.getActions()

    fun getReviewStep(viewModel: RegisterViewModel): RegisterViewModel.Validators =
        viewModel.getValidators()

    fun getConfirmStep(viewModel: RegisterViewModel): RegisterViewModel.Events =
        viewModel.getEvents()

    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        credentialsStorage: ContactDetailsView,
        credentialsErrorStorage: CredentialsStepView
    ): RegisterViewModel {
        // ViewModelProviders scopes the instance to the activity, so a recreated activity gets the
        // same RegisterViewModel and configure runs again on it.
        return ViewModelProviders.of(target, factory).get(RegisterViewModel::class.java).configure {
            // Storage setters run on every call, replacing whatever storages an earlier activity
            // instance set.
            setUserStorage(credentialsStorage)
            setAddressStorage(credentialsErrorStorage)
        }
    }
}
