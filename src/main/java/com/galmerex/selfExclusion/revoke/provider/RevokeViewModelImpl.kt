/*
 * Implements the revoke view model. It reads the exclusion period from the storage reader,
 * publishes dates and an accept flag through LiveData, and submits the revoke through the use
 * case. The inner classes reach each other through the outer properties, so events.revoke runs
 * actions.subscribeRevocation. The reader is lateinit and must be set before onResume.
 */
package com.galmerex.selfExclusion.revoke.provider

import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.PostingCallbackConfiguration
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.error.message.ErrorMessage
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController.RevokeSelfExclusionUseCase
import org.joda.time.DateTime

class RevokeViewModelImpl(
        private val repository: RevokeSelfExclusionUseCase,
        override val postingCallbackFactory: ApiCallFactory
) : RevokeViewModel() {
    override val timeState: TimeStateImpl = TimeStateImpl()
    override val actions: ActionsImpl = ActionsImpl()
    override val events: EventsImpl = EventsImpl()
    override val dialogs: DialogsImpl = DialogsImpl()
    override lateinit var selfExclusionStorageReader: ExclusionPeriodState

    /**
     * Built once, on the first read of postingCallback. The 400 handler looks up dialogs.dialog
     * only when the error arrives, so a route bound later still gets the error and a null route
     * gets nothing.
     */
    private val postingLazy = lazy {
        postingCallbackFactory
                .buildConfiguration {
                    // A rejected revoke request (HTTP 400) shows an error message instead of the default handling
                    httpCodeErrorHandlers.put(400) {
                        dialogs.dialog?.onError(ErrorMessage.MessageWithResId(
                                R.string.error_revoke_self_exclusion_failed,
                                ErrorMessage.MessageType.ERROR
                        ))
                        true
                    }
                }
    }

    private val postingCallback: PostingCallbackConfiguration
        get() = postingLazy.value

    /**
     * Loading and refreshing come from a private ProgressStateImpl, which lets timeState also
     * serve as the progress state handed to the revoke callback.
     */
    inner class TimeStateImpl: TimeState {
        override val acceptEnabled = MutableLiveData<Boolean>()
        override val startDate = MutableLiveData<DateTime?>()
        override val endDate = MutableLiveData<DateTime?>()

        private val loadingState = ProgressStateImpl()

        override fun getLoading(): MutableLiveData<Boolean> = loadingState.loading
        override fun getRefreshing(): MutableLiveData<Boolean> = loadingState.refreshing

    }

    inner class ActionsImpl : Actions {

        override fun onConfirm() {
            events.onError.clear()
        }

        override fun onCancel() {
            events.onCancel.clear()
        }

        /**
         * Accept is enabled when no exclusion is active or an end date exists. For example,
         * isEnabled=true with endDate=null gives false, while isEnabled=false gives true whatever
         * the date.
         */
        private fun updateAcceptEnabled() {
            val endDate = selfExclusionStorageReader.endDate
            timeState.acceptEnabled.postValue(!selfExclusionStorageReader.isEnabled || endDate != null)
        }

        /**
         * Wraps the shared 400-handling configuration and timeState into a callback whose lambda
         * clears onSuccess, then hands that callback to the use case.
         */
        fun subscribeRevocation() {
            repository.revoke(
                    postingCallbackFactory
                            .createConfiguredCallback(postingCallback, timeState) { events.onSuccess.clear() }
            )
        }

        /**
         * Refreshes the title, dates and accept flag from the storage reader on each resume.
         * postValue allows this to be called from any thread.
         */
        override fun onResume() {
            // Skipped while no title holder has been bound.
            dialogs.titleHolder?.showResource(R.string.title_activity_self_exclusion)
            timeState.startDate.postValue(selfExclusionStorageReader.startDate)
            timeState.endDate.postValue(selfExclusionStorageReader.endDate)
            updateAcceptEnabled()
        }
    }

    inner class EventsImpl : Events {
        private val cancelSubject = EventLiveData<Unit>()
        private val errorSubject = EventLiveData<Unit>()
        private val successSubject = EventLiveData<Unit>()

        override val onCancel: EventLiveData<Unit>
            get() = cancelSubject

        override val onError: EventLiveData<Unit>
            get() = errorSubject

        override fun revoke() {
            actions.subscribeRevocation()
        }

        override val onSuccess: EventLiveData<Unit>
            get() = successSubject
    }

    /**
     * Holds the route and title holder supplied from outside. Both stay null until setAuthRoute
     * and bind are called.
     */
    inner class DialogsImpl: Dialogs {
        var titleHolder: StringResListener? = null
        var dialog: AuthRoute? = null

        override fun getAuthRoute() = dialog

        override fun setAuthRoute(authRoute: AuthRoute?) { dialog = authRoute }

        override fun bind(titleHolder: StringResListener) {
            this.titleHolder = titleHolder
        }
    }
}
