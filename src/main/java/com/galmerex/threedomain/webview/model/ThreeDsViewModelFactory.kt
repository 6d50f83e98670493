/*
 * Provides, as a Dagger module, the ThreeDomainViewModel tied to the target fragment with the
 * given ThreeDomainSecureData assigned to it. It also exposes the view model's state, actions and
 * events as separate injectable types, so each presenter asks only for the part it uses.
 */
package com.galmerex.threedomain.webview.model

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ThreeDsViewModelFactory {

    @Provides
    fun createViewModel(factory: ViewModelProvider.Factory, target: Fragment, data: ThreeDomainSecureData): ThreeDomainViewModel {
        // ViewModelProvider returns the instance already held for this fragment if there is one,
        // so every provision shares it, and data is reassigned on each call.
        return ViewModelProvider(target, factory).get(ThreeDomainViewModel::class.java).apply {
            this.data = data
        }
    }

    @Provides
    fun getNavigationEvents(viewModel: ThreeDomainViewModel): ThreeDomainViewModel.ViewState {
        return viewModel.state
    }

    @Provides
    fun getPageEvents(viewModel: ThreeDomainViewModel): ThreeDomainViewModel.Actions {
        return viewModel.actions
    }

    @Provides
    fun getFlowEvents(viewModel: ThreeDomainViewModel): ThreeDomainViewModel.Events {
        return viewModel.events
    }

}
