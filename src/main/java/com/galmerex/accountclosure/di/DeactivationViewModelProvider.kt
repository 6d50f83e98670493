package com.galmerex.accountclosure.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.ui.dialog.DialogHolder
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.ui.progress.ProgressHolder

class DeactivationViewModelProvider {

    /**
     * Each accessor exposes one part of the view model under a narrower type for injection.
     */
    fun messageHolder(viewModel: DeactivationViewModel): ActionDetails = viewModel.messageHolder

    fun postingCallbackFactory(viewModel: DeactivationViewModel): DialogHolder = viewModel.postingCallbackFactory

    fun progressPostingCallbackFactory(viewModel: DeactivationViewModel): ProgressHolder = viewModel.postingCallbackFactory

    fun messagePostingCallbackFactory(viewModel: DeactivationViewModel): ActionDetails = viewModel.postingCallbackFactory

    fun formState(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationFormState = viewModel.formState

    fun actions(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationActions = viewModel.actions

    fun navigation(viewModel: DeactivationViewModel): DeactivationViewModel.DeactivationNavigation = viewModel.navigation


    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    fun obtainViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity): DeactivationViewModel =
            ViewModelProviders.of(target, factory).get(DeactivationViewModel::class.java)
}
