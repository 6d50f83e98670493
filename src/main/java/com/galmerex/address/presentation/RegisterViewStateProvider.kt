/*
 * Dagger module that obtains the address screen's AddressContentContract and hands out its parts
 * to other bindings. createViewModel is the one provider that builds anything; every other method
 * takes that view model and returns one of its properties, so they all share whatever instance
 * Dagger supplies. The stepper is contributed to two multibound sets, once typed as AddressModel
 * and once as ActionDetails.
 */
package com.galmerex.address.presentation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.RegisterView
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class RegisterViewStateProvider {
    @Provides
    @IntoSet
    fun getDetailsState(
        viewModel: AddressContentContract
    ): AddressModel =
        viewModel.stepper

    @Provides
    @IntoSet
    fun getCredentialsState(
        viewModel: AddressContentContract
    ): ActionDetails =
        viewModel.stepper

    @Provides
    fun getFormViewState(
        viewModel: AddressContentContract
    ): AddressContentContract.FormState =
        viewModel.viewModel

    @Provides
    fun getActionsViewState(
        viewModel: AddressContentContract
    ): AddressContentContract.Actions =
        viewModel.view

    @Provides
    fun getValidationViewState(
        viewModel: AddressContentContract
    ): AddressContentContract.Navigation =
        viewModel.navigation

    @Provides
    fun getEventsViewState(
        viewModel: AddressContentContract
    ): AddressContentContract.Trigger =
        viewModel.trigger

    /**
     * ViewModelProviders keyed on the activity gives back the retained instance while that
     * activity's store lives, so the configure block sets both storages on that instance each time
     * this provider runs.
     */
    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        addressStorage: RegisterView,
        registrationUserStorage: AccountCredentials
    ): AddressContentContract =
        ViewModelProviders.of(target, factory)
            .get(AddressContentContract::class.java)
            .configure {
                this.addressStorage = addressStorage
                this.registrationUserStorage = registrationUserStorage
            }
}
