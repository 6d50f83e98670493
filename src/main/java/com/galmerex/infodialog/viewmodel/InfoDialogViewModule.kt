/*
 * Supplies the info dialog's view model and exposes its view state and button callbacks for
 * injection.
 */
package com.galmerex.infodialog.viewmodel

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.galmerex.dialog.builder.InfoDialogConfig
import dagger.Module
import dagger.Provides

@Module
class InfoDialogViewModule {

    @Provides
    fun provideViewState(viewModel: InfoDialogViewModel) =
        viewModel.viewState

    @Provides
    fun provideButtonCallbacks(viewModel: InfoDialogViewModel) =
        viewModel.buttonCallbacks

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatDialogFragment,
        config: InfoDialogConfig
    ): InfoDialogViewModel {
        // Scoped to the dialog fragment, so get returns any stored instance, and the config is
        // reassigned on every call.
        val viewModel = ViewModelProvider(target, factory).get(InfoDialogViewModel::class.java)
        viewModel.config = config
        return viewModel
    }
}
