/*
 * Declares the launcher screen's view-model contract: a create-lifecycle hook, a set of navigation
 * and message events, an error handler, and a setter for the flow data that drives the launch
 * decision. Screens observe the events, while the implementation decides which one fires.
 */
package com.galmerex.feature.launcher.activity.factory

import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.create.CreateListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ErrorHandler
import com.galmerex.startup.status.AppStatus

abstract class LauncherViewModel : ScreenViewModel() {

    abstract val lifecycle: LauncherLifecycle
    abstract val events: LauncherEvents

    abstract val requestResultHandler: ErrorHandler

    /**
     * Replaces the flow data that the next launch decision reads.
     */
    abstract fun setState(state: LauncherFlowData)

    interface LauncherLifecycle: CreateListener

    /**
     * Eleven event getters; only errorMessage and showUserDialog carry a payload, every other
     * event is Unit.
     */
    interface LauncherEvents {
        fun navigateToLogin(): SingleLiveEvent<Unit>
        fun errorMessage(): SingleLiveEvent<String>
        fun navigateToMain(): SingleLiveEvent<Unit>
        fun navigateToPinAuth(): SingleLiveEvent<Unit>
        fun navigateToOnboarding(): SingleLiveEvent<Unit>
        fun navigateToFingerprintAuth(): SingleLiveEvent<Unit>
        fun navigateToTutorial(): SingleLiveEvent<Unit>
        fun showUserDialog(): SingleLiveEvent<AppStatus>
        fun navigateToUpdate(): SingleLiveEvent<Unit>
        fun navigateToAgreement(): SingleLiveEvent<Unit>
        fun closeScreen(): SingleLiveEvent<Unit>
    }
}
