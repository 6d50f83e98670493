/*
 * Dagger module that obtains the activity-scoped ShareDetailsViewModel and hands out its data
 * accessor, actions and signals as separate bindings.
 */
package com.galmerex.sharedetails.data

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure
import dagger.Module
import dagger.Provides

@Module
class ShareDetailsProvider {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, teamId: String): ShareDetailsViewModel {
        val viewModel = ViewModelProviders.of(target, factory).get(ShareDetailsViewModel::class.java)
        // teamId is lateinit and read lazily by the view model, so it must be set here before any
        // of the bindings below are used.
        viewModel.configure { this.teamId = teamId }
        return viewModel
    }

    @Provides
    fun getListAccessor(viewModel: ShareDetailsViewModel): ShareDetailsViewModel2.TeamDataAccessor = viewModel.dataAccessor

    @Provides
    fun getActions(viewModel: ShareDetailsViewModel): ShareDetailsViewModel2.TeamEvents = viewModel.actions

    @Provides
    fun getSignals(viewModel: ShareDetailsViewModel): ShareDetailsViewModel2.TeamFlow = viewModel.signals

}
