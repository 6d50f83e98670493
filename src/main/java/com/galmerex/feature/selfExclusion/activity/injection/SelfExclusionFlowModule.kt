/*
 * Dagger module that gets the screen's view model from the activity and exposes its parts as
 * separate bindings, so each flow view can depend on just the slice it uses.
 */
package com.galmerex.feature.selfExclusion.activity.injection

import dagger.multibindings.IntoSet
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import com.galmerex.f.a.message.ActionDetails
import dagger.Module
import dagger.Provides

@Module
class SelfExclusionFlowModule {

    /**
     * The same callback factory object is added into both the ActionDetails set and the
     * AddressModel set.
     */
    @Provides @IntoSet
    fun provideMessageSource(viewModel: SelfExclusionViewModel): ActionDetails = viewModel.postingCallbackFactory

    @Provides @IntoSet
    fun provideForbiddenCountrySource(viewModel: SelfExclusionViewModel): AddressModel = viewModel.postingCallbackFactory

    /**
     * One ExclusionPeriodModel instance backs both the read-only state binding and the editor
     * binding.
     */
    @Provides
    fun provideSettingsView(viewModel: SelfExclusionViewModel): ExclusionPeriodState = viewModel.exclusionSettings

    @Provides
    fun provideStatusView(viewModel: SelfExclusionViewModel): ExclusionPeriodEditor = viewModel.exclusionSettings

    @Provides
    fun provideFlags(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.SelfExclusionFlags = viewModel.flags

    @Provides
    fun provideSignals(viewModel: SelfExclusionViewModel): SelfExclusionViewModel.SelfExclusionSignals = viewModel.signals

    /**
     * ViewModelProviders keeps one instance per activity, so every binding above reads from the
     * same view model; the factory must be able to build an instance for the abstract class key.
     */
    @Provides
    fun provideViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): SelfExclusionViewModel =
            target.let {
                ViewModelProviders.of(target, factory).get(SelfExclusionViewModel::class.java)
            }
}
