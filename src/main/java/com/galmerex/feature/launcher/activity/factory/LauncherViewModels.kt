/*
 * Dagger module that fetches the launcher view model for the activity, seeds it with the flow
 * data, and exposes its events, lifecycle and result handler as separate bindings.
 */
package com.galmerex.feature.launcher.activity.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
internal class LauncherViewModels {

    /**
     * also runs on every provision, so setState is applied even when the provider returns an
     * already existing view model.
     */
    @Provides
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, flowData: LauncherFlowData): LauncherViewModel =
        ViewModelProviders.of(target, factory).get(LauncherViewModel::class.java).also { it.setState(flowData) }

    @Provides
    fun getEvents(viewModel: LauncherViewModel): LauncherViewModel.LauncherEvents = viewModel.events

    @Provides
    fun getState(viewModel: LauncherViewModel): LauncherViewModel.LauncherLifecycle = viewModel.lifecycle

    /**
     * IntoSet adds this handler to the Set<AddressModel> multibinding alongside any other
     * contributions.
     */
    @Provides
    @IntoSet
    fun getDestination(viewModel: LauncherViewModel): AddressModel = viewModel.requestResultHandler
}
