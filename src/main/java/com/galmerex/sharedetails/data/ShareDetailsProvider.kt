package com.galmerex.sharedetails.data

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.format.configure

class ShareDetailsProvider {

    fun createViewModel(factory: ViewModelProvider.Factory, target: AppCompatActivity, teamId: String): ShareDetailsViewModel2 {
        // Returns the activity-scoped instance, so repeated calls for the same activity share one
        // view model.
        val viewModel = ViewModelProviders.of(target, factory).get(ShareDetailsViewModel2::class.java)
        // Overwrites teamId on every call; a view model whose lazy content already ran keeps the
        // earlier team.
        viewModel.configure { this.teamId = teamId }
        return viewModel
    }

    fun getListAccessor(viewModel: ShareDetailsViewModel2) = viewModel.dataAccessor

    fun getActions(viewModel: ShareDetailsViewModel2) = viewModel.actions

    fun getSignals(viewModel: ShareDetailsViewModel2) = viewModel.signals

}
