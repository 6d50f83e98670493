package com.galmerex.feature.launcher.activity.factory

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

internal class LauncherViewModels {

    /**
     * The same instance survives configuration changes for this activity, but setState runs on
     * every call, so each call replaces its state with flowData.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, flowData: LauncherFlowData): LauncherViewModel =
        ViewModelProviders.of(target, factory).get(LauncherViewModel::class.java).also { it.setState(flowData) }

    fun getEvents(viewModel: LauncherViewModel) = viewModel.events

    /**
     * This returns the view model's lifecycle property, not the activity's.
     */
    fun getState(viewModel: LauncherViewModel) = viewModel.lifecycle

    fun getDestination(viewModel: LauncherViewModel) = viewModel.requestResultHandler
}
