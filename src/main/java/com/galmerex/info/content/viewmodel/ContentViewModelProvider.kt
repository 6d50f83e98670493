/*
 * Dagger module that supplies the info content view model and its three facets. The view model is
 * fetched from the activity's ViewModel store. It is then given the activity config and an
 * InfoPresenter chosen by the config's status. State, actions and events are all provided from
 * that one instance, so every consumer shares it.
 */
package com.galmerex.info.content.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.galmerex.feature.common.info.activity.ActivityConfig
import com.galmerex.version.check.UpdateChecker
import com.galmerex.status.presentation.IntentActionPresenter
import com.galmerex.status.presentation.MaintenancePresenter
import com.galmerex.status.presentation.OptionalUpdatePresenter
import com.galmerex.status.presentation.ShutdownPresenter
import com.galmerex.status.presentation.UpdateStatus
import dagger.Module
import dagger.Provides
import com.galmerex.app.service.factory.StatusNavigator
import com.galmerex.format.configure

@Module
class ContentViewModelProvider {

    @Provides
    fun createViewModel(
        factory: ViewModelProvider.Factory,
        target: AppCompatActivity,
        config: ActivityConfig,
        statusFlow: StatusNavigator,
        appUpdateController: UpdateChecker
    ): ContentViewModel {
        // The store keeps one instance per activity across configuration changes. Each call
        // therefore gets that same instance back and overwrites its config and behaviour.
        return ViewModelProviders.of(target, factory).get(ContentViewModel::class.java).apply {
            configure {
                this.config = config
                val status = config.status
                // The when is used as a value, so it must cover every UpdateStatus subtype. For
                // example, an Idle status yields an IntentActionPresenter that fires this view
                // model's events.
                behaviour = when (status) {
                    is UpdateStatus.Closed -> ShutdownPresenter(target, statusFlow)
                    is UpdateStatus.MaintenanceShutdown -> MaintenancePresenter(statusFlow, state, status)
                    is UpdateStatus.Idle -> IntentActionPresenter(events, config)
                    is UpdateStatus.OptionalUpdate -> OptionalUpdatePresenter(target, statusFlow, appUpdateController, status)
                }
            }
        }
    }

    @Provides fun getState(viewModel: ContentViewModel): ContentViewModel.ContentState = viewModel.state
    @Provides fun getActions(viewModel: ContentViewModel): ContentViewModel.ContentActions = viewModel.actions
    @Provides fun getEvents(viewModel: ContentViewModel): ContentViewModel.ContentEvents = viewModel.events
}
