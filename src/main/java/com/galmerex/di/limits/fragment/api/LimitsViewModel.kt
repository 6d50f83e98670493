/*
 * Implements the limits screen view model. LimitsActions sends fetch, submit, confirm and cancel
 * requests through LimitsApi, and each successful reply goes through applyResponse. That method
 * posts current and pending Limits into LimitsState, whose per-period LiveData are mapped from
 * them. onResume fetches, saveLimits toggles edit mode and submits the values the setters stored,
 * and the submit, confirm and cancel requests share messagesCallbackSetup plus a per-request error
 * dialog shown via LimitsNavigation.dialogs. The four inner objects are created in declaration
 * order and reach each other only at call time, through the outer class.
 */
package com.galmerex.di.limits.fragment.api

import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.error.Domain
import com.galmerex.data.model.error.Reason
import com.galmerex.data.model.wallet.Limits
import com.galmerex.data.model.wallet.LimitsResponse
import com.galmerex.data.model.wallet.LimitsType
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentActions
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentEvents
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentNavigation
import com.galmerex.di.limits.fragment.api.ContentViewModel.ContentState
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorKey
import com.galmerex.error.message.ErrorMessage.MessageType
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.messages.callback.Callback
import app.livedata.LiveValue
import org.joda.time.DateTime

abstract class LimitsViewModel(
    type: LimitsType,
    private val repository: LimitsApi,
    private val postingCallbackFactory: ApiCallFactory
) : ContentViewModel() {

    /**
     * Exposes the injected factory, which ContentViewModelProviders also contributes into the
     * AddressModel, DepositRouter and ActionDetails sets.
     */
    override val callbacks get() = postingCallbackFactory

    // Known limit errors are shown as a dialog and reported as handled
    private val messagesCallbackSetup: PostingCallbackConfiguration by lazy {
        // Built on first access, which comes from the first submit, confirm or cancel request. The
        // handlers read navigation.dialogs only when an error arrives, so no dialog appears while
        // no AuthRoute is set.
        callbacks.buildConfiguration {
            sbErrorHandlers[ErrorKey(Domain.requestValidation, Reason.limitConflict)] = {
                navigation.dialogs?.onError(MessageWithResId(R.string.error_limit_conflict, MessageType.ERROR))
                true
            }
            sbErrorHandlers[ErrorKey(Domain.user, Reason.userSelfExcluded)] = {
                navigation.dialogs?.onError(MessageWithResId(R.string.error_user_self_excluded, MessageType.ERROR))
                true
            }
        }
    }

    override val viewState = LimitsState()

    inner class LimitsState : ContentState {

        // Backs the ProgressState getters below with its loading and refreshing values.
        private val validation = ProgressStateImpl()

        override fun getLoading() = validation.loading

        override fun getRefreshing() = validation.refreshing

        // Only applyResponse fills currentLimits and pendingLimits. The six per-period values
        // below are mapped from them, so a null pending Limits yields null daily, weekly and
        // monthly values.
        val currentLimits = MutableLiveData<Limits>()

        val pendingLimits = MutableLiveData<Limits>()

        // isLoading starts true and the first applyResponse sets it false. isEnabled starts false,
        // matching the edit-mode flag in LimitsActions.
        override val isLoading = LiveValue(true)
        override val isEnabled = LiveValue(false)
        override val hasPendingLimits = LiveValue(false)
        override val currentDailyLimit = map(currentLimits) { it?.daily }
        override val currentWeeklyLimit = map(currentLimits) { it?.weekly }
        override val currentMonthlyLimit = map(currentLimits) { it?.monthly }
        override val pendingDailyLimit = map(pendingLimits) { it?.daily }
        override val pendingWeeklyLimit = map(pendingLimits) { it?.weekly }
        override val pendingMonthlyLimit = map(pendingLimits) { it?.monthly }
        override val isNewLimitAvailable = MutableLiveData<Boolean>()
        override val pendingDate = MutableLiveData<DateTime>()
        override val descriptionResId = MutableLiveData<Int>()

        // onDone clears doneEvent through dismissDoneMessage.
        override val formatter = object : Callback {
            override fun onDone() = actions.dismissDoneMessage()
        }
    }

    override val actions = LimitsActions()

    inner class LimitsActions : ContentActions {
        // Each entered value starts at -1f and keeps it until the matching setter runs.
        // submitLimits sends whatever is held, so a period that was never set is sent as -1f.
        private var dailyLimit = -1f

        private var weeklyLimit = -1f

        private var monthlyLimit = -1f

        // Edit-mode flag; setEnabled keeps it and viewState.isEnabled in step.
        private var isEnabled = false

        fun cancelLimitRequest() {
            val callback = callbacks.createCallbackWithFailureHandler<LimitsResponse>(messagesCallbackSetup, null, {
                // The response to a cancel request replaces the shown limits.
                events.errorEvent.clear()
                applyResponse(it)
            }, errorHandler(R.string.error_cancel_limits_request_failed))
            repository.cancelLimits(callback)
        }

        override fun confirmLimits() {
            val callback = callbacks.createCallbackWithFailureHandler<LimitsResponse>(messagesCallbackSetup, null, {
                events.saveEvent.clear()
                applyResponse(it)
            }, errorHandler(R.string.error_confirm_limits_request_failed))
            // The reply to a confirm replaces both current and pending limits.
            repository.confirmLimits(callback)
        }

        override fun setMonthlyLimit(limit: Float) {
            monthlyLimit = limit
        }

        fun dismissDoneMessage() {
            events.doneEvent.clear()
        }

        override fun cancel() {
            events.confirmEvent.clear()
        }

        override fun disable() {
            setEnabled(false)
        }

        override fun setDailyLimit(limit: Float) {
            dailyLimit = limit
        }

        override fun setWeeklyLimit(limit: Float) {
            weeklyLimit = limit
        }

        // The first call switches to edit mode, the next one submits the entered limits
        override fun saveLimits() {
            if (isEnabled) {
                // Only the submit request passes viewState as the second argument; confirm and
                // cancel pass null there.
                val callback = callbacks.createCallbackWithFailureHandler<LimitsResponse>(messagesCallbackSetup, viewState, {
                    events.saveEvent.clear()
                    // setEnabled posts hasPendingLimits before applyResponse does, so the value
                    // that applyResponse derives from the reply is the one posted last.
                    setEnabled(false)
                    applyResponse(it)
                }, errorHandler(R.string.error_edit_limits_request_failed))
                repository.submitLimits(dailyLimit, weeklyLimit, monthlyLimit, callback)
            } else {
                // isEnabled is false in this branch, so this always turns edit mode on and sends
                // nothing.
                setEnabled(!isEnabled)
            }
        }

        override fun onResume() {
            repository.fetchLimits(
                callbacks.createCallback {
                    applyResponse(it)
                }
            )
        }

        private fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
            viewState.isEnabled.postValue(isEnabled)
            // hasPendingLimits follows canSave, which is true only when edit mode is off and a
            // pending Limits is already stored.
            viewState.hasPendingLimits.postValue(canSave())
        }

        private fun canSave(): Boolean {
            // Reads pendingLimits.value, the last value delivered on the main thread. A value that
            // postValue has queued but not yet delivered is not seen here.
            return !isEnabled && viewState.pendingLimits.value != null
        }

        private fun applyResponse(limitsResponse: LimitsResponse) {
            viewState.isLoading.postValue(false)
            viewState.currentLimits.postValue(limitsResponse.current)
            viewState.pendingLimits.postValue(limitsResponse.pending)
            // Pending limits are shown only when both pending and pendingDate are present. A reply
            // with pending limits but no date posts hasPendingLimits as false.
            if (limitsResponse.pendingDate != null && limitsResponse.pending != null) {
                showPendingLimits(limitsResponse.pendingDate)
            } else {
                viewState.hasPendingLimits.postValue(false)
            }
        }

        private fun showPendingLimits(date: DateTime) {
            viewState.hasPendingLimits.postValue(true)
            updateNewLimitAvailability(date)
        }

        private fun updateNewLimitAvailability(date: DateTime) {
            // Example: with a pendingDate of yesterday, isAfter is true and descriptionResId gets
            // desc_new_limits_available_to_confirm. With a date of tomorrow, isAfter is false, the
            // date itself is posted and descriptionResId keeps its previous value.
            val isAfter = DateTime.now().isAfter(date)
            viewState.isNewLimitAvailable.postValue(isAfter)

            if (isAfter) {
                viewState.descriptionResId.postValue(R.string.desc_new_limits_available_to_confirm)
            } else {
                viewState.pendingDate.postValue(date)
            }
        }

        // Builds a failure handler that ignores the Throwable, clears disableEvent and shows the
        // given message as an error dialog when dialogs is set.
        private fun errorHandler(messageResId: Int): (Throwable) -> Unit = { _: Throwable ->
            events.disableEvent.clear()
            navigation.dialogs?.onError(MessageWithResId(messageResId, MessageType.ERROR))
        }
    }

    override val navigation = LimitsNavigation()

    inner class LimitsNavigation : ContentNavigation {
        // Null until setAuthRoute stores an AuthRoute. Until then, each dialog call in this class
        // is skipped through the safe call.
        var dialogs: AuthRoute? = null

        override fun getAuthRoute() = dialogs

        override fun setAuthRoute(authRoute: AuthRoute?) { dialogs = authRoute }
    }

    override val events = LimitsEvents()

    inner class LimitsEvents : ContentEvents {
        override val saveEvent = EventLiveData<Void>()

        override val disableEvent = EventLiveData<Nothing>()

        override val confirmEvent = EventLiveData<Nothing>()

        override val cancelEvent = EventLiveData<Nothing>()

        override val errorEvent = EventLiveData<Nothing>()

        // Delegates to cancelLimitRequest, so calling this sends a cancel request to the
        // repository.
        override fun showDoneMessage() {
            actions.cancelLimitRequest()
        }


        override val doneEvent = EventLiveData<Nothing>()
    }

}
