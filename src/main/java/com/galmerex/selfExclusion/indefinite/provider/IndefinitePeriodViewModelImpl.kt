/*
 * Concrete view model that submits an indefinite self-exclusion and records the result.
 * Events.requestSelfExclusion delegates to the navigator, which sends ExclusionPeriod.INDEFINITE
 * to the repository with a callback built from the shared error configuration and the list state.
 * On success, the response dates and flag are written through the storage writer and the success
 * event is cleared. The facets are inner classes, so they share the view model's toolbar, events
 * and state.
 */
package com.galmerex.selfExclusion.indefinite.provider

import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.error.message.ErrorMessage
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor
import com.galmerex.selfexclusion.api.ExclusionPeriod
import com.galmerex.selfexclusion.api.SelfExclusionRepository

internal class IndefinitePeriodViewModelImpl(
        private val repository: SelfExclusionRepository,
        override val postingCallbackFactory: ApiCallFactory
) : IndefinitePeriodViewModel() {

    /**
     * Built once on the first submission and reused afterwards. A 400 is reported through whatever
     * auth route the toolbar holds at that moment, and it is dropped if no route is set.
     */
    private val selfExclusionState by lazy {
        postingCallbackFactory.buildConfiguration {
            // A rejected request (HTTP 400) is reported as a self-exclusion failure
            httpCodeErrorHandlers.put(400) {
                toolbar.getAuthRoute()?.onError(ErrorMessage.MessageWithResId(
                        messageRes = R.string.error_self_exclusion_failed,
                        type = ErrorMessage.MessageType.ERROR
                ))
                true
            }
        }
    }

    override val listState = ListStateImpl()
    override val navigator = NavigatorImpl()
    override val toolbar = ToolbarImpl()
    override val events = EventsImpl()
    /**
     * Must be assigned before a successful response arrives, or the callback throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var selfExclusionStorageWriter: ExclusionPeriodEditor

    inner class NavigatorImpl : Navigator {

        override fun onResume() {
            // Nothing is shown until a title consumer has been bound via bind().
            toolbar.titleHolder?.showResource(R.string.title_fragment_indefinite_period)
        }

        fun loadSelfExclusion() {
            repository.submitSelfExclusion(ExclusionPeriod.INDEFINITE, postingCallbackFactory.createConfiguredCallback(selfExclusionState, listState) { response ->
                selfExclusionStorageWriter.setStartDate(response.revokeAvailableDate)
                selfExclusionStorageWriter.setEndDate(response.selfExclusionEndDate)
                selfExclusionStorageWriter.setEnabled(response.isSelfExcluded)

                events.successEvent().clear()
            })
        }

        override fun goBack() {
            events.closeEvent().clear()
        }
    }

    inner class ListStateImpl : ListState {

        /**
         * Loading and refreshing are the live data of this private ProgressStateImpl, and the same
         * ListState is passed into each submission callback.
         */
        private val progressState = ProgressStateImpl()

        override fun getLoading(): MutableLiveData<Boolean> = progressState.loading
        override fun getRefreshing(): MutableLiveData<Boolean> = progressState.refreshing
    }

    inner class ToolbarImpl : Toolbar {

        var titleHolder: StringResListener? = null
        private var route: AuthRoute? = null

        override fun setAuthRoute(handler: AuthRoute?) {
            route = handler
        }

        override fun bind(titleConsumer: StringResListener?) {
            titleHolder = titleConsumer
        }

        override fun getAuthRoute() = route
    }

    inner class EventsImpl : Events {

        /**
         * closeEvent() returns firstEvent and successEvent() returns secondEvent.
         */
        private val firstEvent = EventLiveData<Void>()
        private val secondEvent = EventLiveData<Void>()

        override fun requestSelfExclusion() {
            navigator.loadSelfExclusion()
        }

        override fun successEvent(): EventLiveData<Void> {
            return secondEvent
        }

        override fun closeEvent(): EventLiveData<Void> {
            return firstEvent
        }
    }
}
