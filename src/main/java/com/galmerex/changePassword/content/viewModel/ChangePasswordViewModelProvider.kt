/*
 * Dagger module that obtains the change-password view model through ViewModelProviders, scoped to
 * the activity and built by the injected factory. It then exposes parts of that view model as
 * separate bindings. Every other provider reads one property of that view model, so all of them
 * share a single instance. Three providers contribute to multibound sets. The same
 * postingCallbackFactory object enters both the ActionDetails set and the AddressModel set, and
 * navigation is a second ActionDetails entry.
 */
package com.galmerex.changePassword.content.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ChangePasswordViewModelProvider {

    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ChangePasswordContentVM {
        // The lookup is keyed by the abstract class, so the factory must create a concrete
        // implementation for ChangePasswordContentVM. The activity gets the same instance back
        // across configuration changes.
        return ViewModelProviders.of(target, factory)[ChangePasswordContentVM::class.java]
    }

    @Provides
    fun provideEvents(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordEvents {
        return viewModel.events
    }

    @Provides
    fun provideActions(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordActions {
        return viewModel.actions3
    }

    @Provides
    fun provideState(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordState {
        return viewModel.state2
    }

    @Provides
    @IntoSet
    fun providePostingAccessor(viewModel: ChangePasswordContentVM): ActionDetails {
        return viewModel.postingCallbackFactory
    }

    @Provides
    @IntoSet
    fun providePostingCallbackFactory(viewModel: ChangePasswordContentVM): AddressModel {
        return viewModel.postingCallbackFactory
    }

    @Provides
    @IntoSet
    fun provideMessages(viewModel: ChangePasswordContentVM): ActionDetails {
        return viewModel.navigation
    }

}
