package com.galmerex.profile.settings.auth

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails

/**
 * Exposes the parts of SettingsContentVM as separate objects so each consumer gets only the part
 * it needs.
 */
class ContentViewModels {

    /**
     * The provider is scoped to the activity, so every caller with the same activity gets the same
     * instance.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): SettingsContentVM {
        return ViewModelProviders.of(target, factory).get<SettingsContentVM>(SettingsContentVM::class.java)
    }

    fun getEvents(viewModel: SettingsContentVM): SettingsContentVM.AuthEvents {
        return viewModel.events
    }

    fun getData(viewModel: SettingsContentVM): SettingsContentVM.Accessor {
        return viewModel.accessor
    }

    fun getCommands(viewModel: SettingsContentVM): SettingsContentVM.ViewActions {
        return viewModel.viewActions
    }

    fun getNavigator(viewModel: SettingsContentVM): ActionDetails = viewModel.dialogHolder
}
