/*
 * Implements the launcher view model. When the screen's create callback arrives, it asks the
 * session launcher, on the IO scope, which screen to open, using the flow data last set. Then, on
 * the main scope, it turns the result into either an error-handler action or one of the event-bus
 * events. Forced logout and forbidden country go to the handler's optional actions, screen results
 * go through dispatchScreenType, and every other result becomes an error message. Because the
 * state is read only when the decision runs, setState must come before onCreate for the decision
 * to see it.
 */
package com.galmerex.feature.launcher.activity.factory

import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.error.message.ErrorMessage
import com.galmerex.data.model.result.Failure
import com.galmerex.data.model.result.ForbiddenCountry
import com.galmerex.data.model.result.ForcedLogout
import com.galmerex.data.model.result.Result
import com.galmerex.data.model.result.UnknownError
import com.galmerex.di.response.ErrorHandler
import com.galmerex.helpers.CoroutineLaunchUtils
import com.galmerex.startup.status.AppStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Both default scopes use a SupervisorJob, so a failure in one launched coroutine does not cancel
 * the scope for later launches.
 */
class LauncherViewModelImpl(
    private val initInteractor: SessionLauncher,
    override val requestResultHandler: ErrorHandler,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    private val uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
) : LauncherViewModel() {

    private val lifecycleCallbacks = LifecycleCallbacks()
    override val lifecycle: LifecycleCallbacks
        get() = lifecycleCallbacks

    private val eventBus = LauncherEventBus()
    override val events: LauncherEventBus
        get() = eventBus

    /**
     * Starts as a default LauncherFlowData until setState replaces it; only runInitInteractor
     * reads it.
     */
    private var state = LauncherFlowData()

    override fun setState(state: LauncherFlowData) {
        this.state = state
    }

    fun getState() = this.state

    /**
     * Reads the state at call time and hands it to resolveLaunchScreen through
     * CoroutineLaunchUtils.runOn with the IO scope.
     */
    private suspend fun runInitInteractor(): Result =
        CoroutineLaunchUtils.runOn(ioScope) { initInteractor.resolveLaunchScreen(getState()) }

    /**
     * Launched on the main scope, so the handler actions, the error receiver and the event updates
     * below run on that scope's dispatcher; each onCreate starts a fresh decision.
     */
    private fun handleInitResult() {
        uiScope.launch {
            val result = runInitInteractor()
            requestResultHandler.run {
                when {
                    // The handler's actions and errorReceiver are nullable; when one is unset,
                    // that result is dropped with no signal.
                    result is ForcedLogout -> unauthorizedAction?.invoke()
                    result is ForbiddenCountry -> forbiddenCountryAction?.invoke()
                    result is ScreenResult -> dispatchScreenType(result.screenType)
                    // UnknownError passes its error response to mapErrorResponse only when it is
                    // also a Failure; otherwise mapErrorResponse receives null.
                    result is UnknownError -> {
                        errorReceiver?.onError(mapErrorResponse((result as? Failure<*>)?.errorResponse))
                    }
                    else -> errorReceiver?.onError(
                        ErrorMessage.MessageWithResId(
                            R.string.error_unexpected___,
                            ErrorMessage.MessageType.ERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps each screen type to exactly one event on the bus, for example LoginScreen clears the
     * fingerprint event and UpdateScreen clears the PIN event. Only StatusScreen and
     * OrderDetailsScreen post a value; every other case calls clear on its event.
     */
    private fun dispatchScreenType(screenType: ScreenType) {
        when (screenType) {
            is ScreenType.LoadingScreen -> events.navigateToLogin().clear()
            is ScreenType.LoginScreen -> events.navigateToFingerprintAuth().clear()
            is ScreenType.WelcomeScreen -> events.navigateToTutorial().clear()
            is ScreenType.HomeScreen -> events.navigateToMain().clear()
            is ScreenType.SplashScreen -> events.navigateToOnboarding().clear()
            is ScreenType.MaintenanceScreen -> events.closeScreen().clear()
            is ScreenType.UpdateScreen -> events.navigateToPinAuth().clear()
            is ScreenType.StatusScreen -> events.showUserDialog().postValue(screenType.status)
            is ScreenType.ErrorScreen -> events.navigateToAgreement().clear()
            is ScreenType.OrderDetailsScreen -> {
                // The order id is posted on the error-message event, the only String event on the
                // bus.
                events.errorMessage().postValue(screenType.orderId)
            }
        }
    }

    /**
     * onCreate is the single entry point that starts the launch decision.
     */
    inner class LifecycleCallbacks: LauncherViewModel.LauncherLifecycle {
        override fun onCreate() {
            handleInitResult()
        }
    }

    /**
     * Each getter returns the same EventLiveData instance every time, so observers and
     * dispatchScreenType share one object per event.
     */
    inner class LauncherEventBus: LauncherViewModel.LauncherEvents {
        private val loginEvent = EventLiveData<Unit>()
        private val errorEvent = EventLiveData<String>()
        private val mainEvent = EventLiveData<Unit>()
        private val pinEvent = EventLiveData<Unit>()
        private val onboardingEvent = EventLiveData<Unit>()
        private val fingerprintEvent = EventLiveData<Unit>()
        private val tutorialEvent = EventLiveData<Unit>()
        private val userDialogEvent = EventLiveData<AppStatus>()
        private val updateEvent = EventLiveData<Unit>()
        private val agreementEvent = EventLiveData<Unit>()
        private val closeEvent = EventLiveData<Unit>()

        override fun navigateToLogin(): EventLiveData<Unit> {
            return loginEvent
        }

        override fun errorMessage(): EventLiveData<String> {
            return errorEvent
        }

        override fun navigateToMain(): EventLiveData<Unit> {
            return mainEvent
        }

        override fun navigateToPinAuth(): EventLiveData<Unit> {
            return pinEvent
        }

        override fun navigateToOnboarding(): EventLiveData<Unit> {
            return onboardingEvent
        }

        override fun navigateToFingerprintAuth(): EventLiveData<Unit> {
            return fingerprintEvent
        }

        override fun navigateToTutorial(): EventLiveData<Unit> {
            return tutorialEvent
        }

        override fun showUserDialog(): EventLiveData<AppStatus> {
            return userDialogEvent
        }

        override fun navigateToUpdate(): EventLiveData<Unit> {
            return updateEvent
        }

        override fun navigateToAgreement(): EventLiveData<Unit> {
            return agreementEvent
        }

        override fun closeScreen(): EventLiveData<Unit> {
            return closeEvent
        }
    }
}
