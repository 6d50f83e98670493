/*
 * Dagger module that gets the PIN confirmation view model from the activity's ViewModelProvider
 * and exposes its parts as separate bindings. The lookup uses the abstract PinConfirmViewModel
 * class, so the injected factory must be able to build that type. The configure block assigns the
 * possibly null authData on every provision, which replaces any value already on the retained
 * instance.
 */
package com.galmerex.di.confirmwithpin.presenter

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.format.configure
import androidx.annotation.Nullable
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class PinConfirmViewModelFactory {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity,
                         @Nullable authData: AuthConfirmationData?): PinConfirmViewModel =
        ViewModelProviders.of(target, factory).get(PinConfirmViewModel::class.java).configure {
            this.authData = authData
        }

    /**
     * Adds the view model's posting callback factory to a Dagger set multibinding of AddressModel
     * values.
     */
    @Provides
    @IntoSet
    fun getPostingCallbackFactory(viewModel: PinConfirmViewModel): AddressModel = viewModel.postingCallbackFactory

    @Provides
    fun getActions(viewModel: PinConfirmViewModel) = viewModel.actions

    @Provides
    fun getHandlers(viewModel: PinConfirmViewModel) = viewModel.handlers

    @Provides
    fun getResumeHandler(viewModel: PinConfirmViewModel) = viewModel.resumeHandler

    @Provides
    fun getResultEvents(viewModel: PinConfirmViewModel) = viewModel.resultEvents

}
