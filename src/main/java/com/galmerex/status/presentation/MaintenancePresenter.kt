/*
 * Presenter for the maintenance shutdown state: start and stop do nothing, and destroying it
 * resets the status navigator.
 */
package com.galmerex.status.presentation

import com.galmerex.info.content.viewmodel.ContentViewModel.ContentState
import com.galmerex.app.service.factory.StatusNavigator

internal class MaintenancePresenter(
    private val statusFlow: StatusNavigator,
    private val accessor: ContentState,
    type: UpdateStatus.MaintenanceShutdown
) : InfoPresenter {

    // presenter
    override fun start() {}
    override fun stop() {}

    override fun onDestroy() {
        statusFlow.reset()
    }
}
