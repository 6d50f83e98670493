package com.galmerex.changePassword.content.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails

class ChangePasswordViewModelProvider {

    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): ChangePasswordContentVM {
        return ViewModelProviders.of(target, factory)[ChangePasswordContentVM::class.java]
    }

    fun provideEvents(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordEvents {
        return viewModel.events
    }

    fun provideActions(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordActions {
        return viewModel.actions3
    }

    fun provideState(viewModel: ChangePasswordContentVM): ChangePasswordContentVM.ChangePasswordState {
        return viewModel.state2
    }

    /**
     * Returns the same factory object as providePostingCallbackFactory, typed for a different
     * consumer.
     */
    fun providePostingAccessor(viewModel: ChangePasswordContentVM): ActionDetails {
        return viewModel.postingCallbackFactory
    }

    fun providePostingCallbackFactory(viewModel: ChangePasswordContentVM): AddressModel {
        return viewModel.postingCallbackFactory
    }

    /**
     * The navigation object lets an observer set the route used to show errors.
     */
    fun provideMessages(viewModel: ChangePasswordContentVM): ActionDetails {
        return viewModel.navigation
    }

}
