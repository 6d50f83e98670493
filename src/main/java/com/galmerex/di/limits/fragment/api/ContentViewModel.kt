/*
 * Defines the limits screen view model as five separately exposed parts: observable state, user
 * actions, navigation, one-shot events and the API callback factory. The view reads ContentState
 * and calls ContentActions, while ContentViewModelProviders hands each part to dependency
 * injection. Current and pending limits are split per day, week and month, and ContentActions
 * inherits onResume from ResumeListener.
 */
package com.galmerex.di.limits.fragment.api

import app.livedata.single.SingleLiveEvent
import androidx.lifecycle.LiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.messages.callback.Callback
import com.galmerex.screen.viewmodel.ScreenViewModel
import org.joda.time.DateTime

abstract class ContentViewModel : ScreenViewModel() {

    abstract val viewState: ContentState

    abstract val actions: ContentActions

    abstract val navigation : ContentNavigation

    abstract val events: ContentEvents

    abstract val callbacks: ApiCallFactory

    interface ContentState : ProgressState {
        val isLoading: LiveData<Boolean>

        val hasPendingLimits: LiveData<Boolean>

        val isEnabled: LiveData<Boolean>

        /**
         * Nullable because the implementation maps these from a Limits value that may be null,
         * using a safe call.
         */
        val currentDailyLimit: LiveData<Float?>

        val currentWeeklyLimit: LiveData<Float?>

        val currentMonthlyLimit: LiveData<Float?>

        val pendingDailyLimit: LiveData<Float?>

        val pendingWeeklyLimit: LiveData<Float?>

        val pendingMonthlyLimit: LiveData<Float?>

        val isNewLimitAvailable: LiveData<Boolean>

        val pendingDate: LiveData<DateTime>

        val descriptionResId: LiveData<Int>

        val formatter: Callback
    }

    interface ContentActions : ResumeListener {
        fun disable()

        fun setDailyLimit(limit: Float)

        fun setWeeklyLimit(limit: Float)

        fun setMonthlyLimit(limit: Float)

        fun confirmLimits()

        fun cancel()

        fun saveLimits()
    }

    /**
     * Adds nothing to ActionDetails; the provider module contributes it into the ActionDetails
     * set.
     */
    interface ContentNavigation : ActionDetails

    interface ContentEvents {
        val saveEvent: SingleLiveEvent<Void>

        val disableEvent: SingleLiveEvent<Nothing>

        val confirmEvent: SingleLiveEvent<Nothing>

        val cancelEvent: SingleLiveEvent<Nothing>

        val errorEvent: SingleLiveEvent<Nothing>

        val doneEvent: SingleLiveEvent<Nothing>

        fun showDoneMessage()
    }

}
