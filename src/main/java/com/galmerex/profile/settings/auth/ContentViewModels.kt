package com.galmerex.profile.settings.auth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails

/**
 * Exposes the parts of AuthConfirmationViewModel as separate objects so each consumer gets only the part
 * it needs.
 */
class ContentViewModels {

    /**
     * The provider is scoped to the activity, so every caller with the same activity gets the same
     * instance.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): AuthConfirmationViewModel {
        return ViewModelProviders.of(target, factory).get<AuthConfirmationViewModel>(AuthConfirmationViewModel::class.java)
    }

    fun getEvents(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.AuthEvents {
        return viewModel.events
    }

    fun getData(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.Accessor {
        return viewModel.accessor
    }

    fun getCommands(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.ViewActions {
        return viewModel.viewActions
    }

    fun getNavigator(viewModel: AuthConfirmationViewModel): ActionDetails = viewModel.dialogHolder
}
