/*
 * Dagger module that obtains the activity-scoped ConfirmWithPasswordViewModel and exposes its
 * parts as separate bindings. The toolbar host, posting accessor, navigation handler and result
 * channels are all read from that one instance, so their consumers share its state. Its request
 * result handler also joins a set of AddressModel values.
 */
package com.galmerex.h.c.e.confirmWithPassword.viewModel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.format.configure

@Module
class ConfirmWithPasswordBinder {

    @Provides
    fun provideToolbarHost(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.ToolbarHost {
        return viewModel.toolbar
    }

    @Provides
    @IntoSet
    fun provideResult(viewModel: ConfirmWithPasswordViewModel): AddressModel {
        return viewModel.requestResultHandler
    }

    @Provides
    fun providePostingAccessor(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.PostingAccessor {
        return viewModel.postingAccessor
    }

    @Provides
    fun provideNavigationHandler(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.NavigationHandler {
        return viewModel.navigationHandler
    }

    @Provides
    fun provideResultChannels(viewModel: ConfirmWithPasswordViewModel): ConfirmWithPasswordViewModel.ResultChannels {
        return viewModel.results
    }

    /**
     * ViewModelProviders returns the activity's existing instance when there is one, and the block
     * passed to configure then sets the injected data again, so a null here overwrites earlier
     * data.
     */
    @Provides
    fun provideConfirmWithPasswordViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        data: AuthConfirmationData?
    ): ConfirmWithPasswordViewModel {
        return ViewModelProviders.of(target, factory).get(ConfirmWithPasswordViewModel::class.java)
            .configure { setConfirmationData(data) }
    }

}
