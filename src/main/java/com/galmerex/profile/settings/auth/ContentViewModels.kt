/*
 * Resolves AuthConfirmationViewModel from the host activity through the injected factory and binds
 * its events, accessor and view actions as their own types. Only dialogHolder goes into a
 * multibound set.
 */
package com.galmerex.profile.settings.auth

import dagger.multibindings.IntoSet
import dagger.Provides
import dagger.Module
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.message.ActionDetails

/**
 * Exposes the parts of AuthConfirmationViewModel as separate objects so each consumer gets only the part
 * it needs.
 */
@Module
class ContentViewModels {

    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): AuthConfirmationViewModel {
        // Scoped to the activity, so every provision in that activity gets the single instance the
        // factory created first.
        return ViewModelProviders.of(target, factory).get<AuthConfirmationViewModel>(AuthConfirmationViewModel::class.java)
    }

    @Provides
    fun getEvents(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.AuthEvents {
        return viewModel.events
    }

    @Provides
    fun getData(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.Accessor {
        return viewModel.accessor
    }

    @Provides
    fun getCommands(viewModel: AuthConfirmationViewModel): AuthConfirmationViewModel.ViewActions {
        return viewModel.viewActions
    }

    /**
     * Feeds the same Set of ActionDetails type that ProfileViewModels adds its error handler to,
     * so both can land in one set when both modules are in one component.
     */
    @Provides @IntoSet
    fun getNavigator(viewModel: AuthConfirmationViewModel): ActionDetails = viewModel.dialogHolder
}
