package com.galmerex.feature.authentication.configurePin.fragment.content

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.framework.addons.effects.EffectsState
import com.galmerex.framework.addons.navigation.Navigator
import com.galmerex.format.configure

/**
 * Builds the view model and exposes its parts as separate dependencies for the screen.
 */
class ConfigurePinModule {
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            status: ConfigurePinStatus
    ): ConfigurePinVM {
        // Scoped to the activity, so later calls on the same activity get back the same instance.
        val viewModel = ViewModelProviders.of(target, factory).get(ConfigurePinVM::class.java)

        // The status is applied on every call, even when an existing view model is returned.
        viewModel.configure {
            setStatus(status)
        }

        return viewModel
    }

    fun provideUiState(viewModel: ConfigurePinVM) =
            viewModel.outputs

    fun provideEvents(viewModel: ConfigurePinVM) =
            viewModel.events

    fun provideCallbacks(viewModel: ConfigurePinVM) =
            viewModel.signals

    /**
     * The router is exposed under both the navigator and effects-state types, so all four router
     * providers share one object.
     */
    fun provideNavigator(viewModel: ConfigurePinVM): Navigator =
            viewModel.router

    fun provideMessages(viewModel: ConfigurePinVM) =
            viewModel.pinForm

    fun provideEffectsState(viewModel: ConfigurePinVM): EffectsState =
            viewModel.router

    fun provideStateFromVm(viewModel: ConfigurePinVM): Navigator =
            viewModel.router

    fun provideEffects(viewModel: ConfigurePinVM): EffectsState =
            viewModel.router
}
