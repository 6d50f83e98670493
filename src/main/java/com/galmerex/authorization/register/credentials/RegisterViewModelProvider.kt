/*
 * Dagger module that gets the activity's RegisterViewModel and publishes its parts as separate
 * bindings. The stateHolder object goes into two multibound sets, once under each of two types;
 * accessor, actions, validators and events are each bound alone. Each part provider takes the
 * RegisterViewModel, so Dagger runs createViewModel first and every part comes from that one
 * instance.
 */
package com.galmerex.authorization.register.credentials

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.format.configure
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class RegisterViewModelProvider {

    /**
     * Same stateHolder as getContactFormData; the declared return type picks the type the
     * result is used as.
     */
    @Provides
    @IntoSet
    fun getRegisterFormData(viewModel: RegisterViewModel): AddressModel = viewModel.stateHolder

    /**
     * Adds the same stateHolder object to the ActionDetails set, so one holder sits in both
     * multibound sets.
     */
    @Provides
    @IntoSet
    fun getContactFormData(viewModel: RegisterViewModel): ActionDetails = viewModel.stateHolder

    /**
     * Dagger binds by return type, so this provides FormState no matter what the method is called.
     */
    @Provides
    fun getPersonalStep(viewModel: RegisterViewModel): RegisterViewModel.FormState =
        viewModel.accessor

    @Provides
    fun getContactStep(viewModel: RegisterViewModel): RegisterViewModel.Actions =
        viewModel.actions

    @Provides
    fun getReviewStep(viewModel: RegisterViewModel): RegisterViewModel.Validators =
        viewModel.validators

    @Provides
    fun getConfirmStep(viewModel: RegisterViewModel): RegisterViewModel.Events =
        viewModel.events

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        credentialsStorage: ContactDetailsView,
        credentialsErrorStorage: CredentialsStepView
    ): RegisterViewModel {
        // ViewModelProviders keeps one RegisterViewModel per activity, so the lambda may set these
        // fields on an instance that already exists.
        return ViewModelProviders.of(target, factory).get(RegisterViewModel::class.java).configure {
            this.credentialsStorage = credentialsStorage
            this.credentialsErrorStorage = credentialsErrorStorage
        }
    }
}
