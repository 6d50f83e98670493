package com.galmerex.h.c.e.confirmWithPassword.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.common.ui.request.RequestResultHandler
import com.galmerex.format.configure

class ConfirmWithPasswordBinder {

    fun toolbar(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.ToolbarHost {
        return viewModel.toolbar
    }

    fun requestResultHandler(viewModel: ConfirmWithPasswordViewModel): RequestResultHandler {
        return viewModel.requestResultHandler
    }

    fun postingAccessor(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.PostingAccessor {
        return viewModel.postingAccessor
    }

    fun navigationHandler(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.NavigationHandler {
        return viewModel.navigationHandler
    }

    fun results(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.ResultChannels {
        return viewModel.results
    }

    fun provideViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        data: AuthConfirmationData?
    ): ConfirmWithPasswordViewModel {
        // The ViewModel is scoped to the activity, so the same instance and its state last across
        // configuration changes; the data is set again on every call.
        return ViewModelProviders.of(target, factory).get(ConfirmWithPasswordViewModel::class.java)
            .configure { setConfirmationData(data) }
    }

}
