/*
 * Dagger module that gets the screen's view model from the activity's provider and applies the
 * incoming status to it. It exposes the model's outputs, events and signals, and contributes its
 * router and PIN form into sets of navigation and message interfaces.
 */
package com.galmerex.feature.authentication.configurePin.fragment.content

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.ConfigurePinStatus
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.format.configure

@Module
class ConfigurePinModule {
    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            status: ConfigurePinStatus
    ): ConfigurePinVM {
        // The provider returns the instance it already holds for this activity, so repeated
        // injection reuses one model. Because this method is unscoped, the configure block sets
        // the status again on each call.
        val viewModel = ViewModelProviders.of(target, factory).get(ConfigurePinVM::class.java)

        viewModel.configure {
            setStatus(status)
        }

        return viewModel
    }

    @Provides
    fun provideUiState(viewModel: ConfigurePinVM) =
            viewModel.outputs

    @Provides
    fun provideEvents(viewModel: ConfigurePinVM) =
            viewModel.events

    @Provides
    fun provideCallbacks(viewModel: ConfigurePinVM) =
            viewModel.signals

    /**
     * The same router object is contributed to both the ActionDetails and the MessageBinder sets,
     * each time by two methods.
     */
    @Provides
    @IntoSet
    fun provideNavigator(viewModel: ConfigurePinVM): ActionDetails =
            viewModel.router

    @Provides
    @IntoSet
    fun provideMessages(viewModel: ConfigurePinVM): AddressModel =
            viewModel.pinForm

    @Provides
    @IntoSet
    fun provideEffectsState(viewModel: ConfigurePinVM): MessageBinder =
            viewModel.router

    @Provides
    @IntoSet
    fun provideStateFromVm(viewModel: ConfigurePinVM): ActionDetails =
            viewModel.router

    @Provides
    @IntoSet
    fun provideEffects(viewModel: ConfigurePinVM): MessageBinder =
            viewModel.router
}
