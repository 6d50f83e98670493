/*
 * Implements the definite self-exclusion view model. On resume, the presenter narrows the offered
 * periods against any active exclusion and records the user's choice in options. It publishes that
 * choice on confirm and sends it to the repository only when events.submit is called. A successful
 * response is written back through the storage writer, while a 400 response shows an error through
 * the dialogs facet. The facets are inner classes, so each reaches the others and the shared
 * dependencies through the outer instance.
 */
package com.galmerex.selfexclusion.definite.di

import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import com.galmerex.R
import com.galmerex.data.model.error.ErrorResponse
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressStateImpl
import com.galmerex.f.a.message.AuthRoute
import com.galmerex.f.a.title.StringResListener
import com.galmerex.error.message.ErrorMessage.MessageType
import com.galmerex.error.message.ErrorMessage.MessageWithResId
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.selfexclusion.api.ExclusionPeriod
import com.galmerex.selfexclusion.api.SelfExclusionRepository
import org.joda.time.DateTime
import org.joda.time.Months
import java.net.HttpURLConnection

class SelfExclusionViewModelImpl(
    private val repository: SelfExclusionRepository,
    override val postingCallbackFactory: ApiCallFactory
) : SelfExclusionViewModel() {

    //-------------------------------------- Dependencies -----------------------------------------

    override lateinit var selfExclusionStorageWriter: ExclusionPeriodEditor
    /**
     * Both must be assigned before onResume or sendSelfExclusion runs, otherwise reading them
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var selfExclusionStorageReader: ExclusionPeriodState

    //----------------------------------- Properties ----------------------------------------------

    private val lazyCallbacks by lazy {
        // Created on the first submission and reused afterwards; it maps HTTP 400 to the
        // self-exclusion failure message shown through errorDialog, and if no errorDialog is bound
        // the message is skipped while the handler still returns true.
        postingCallbackFactory.buildConfiguration {
            httpCodeErrorHandlers.put(HttpURLConnection.HTTP_BAD_REQUEST) {_: ErrorResponse ->
                    dialogs.errorDialog?.onError(MessageWithResId(R.string.error_self_exclusion_failed, MessageType.ERROR))
                    true
                }
        }
    }

    //----------------------------------- DI elements ---------------------------------------------

    override val presenter =
        PeriodPresenter()

    override val options =
        PeriodOptionsImpl()

    override val events =
        PeriodEventsImpl()

    override val dialogs =
        PeriodDialogsImpl()

    //---------------------------------------------------------------------------------------------

    inner class PeriodPresenter : SelfExclusionViewModel.PeriodActions {

        // Example: with an exclusion ending 8 months and 10 days from now, monthsBetween gives 8
        // whole months, so only periods with months below 8 are posted. An end date already past
        // gives a negative count and an empty list. With no active exclusion it returns before
        // posting, leaving periodsLiveData unchanged.
        private fun filterAvailablePeriods() {
            // if not excluded, options do not require filtering
            if (!selfExclusionStorageReader.isEnabled) return
            // define duration limit
            val end = selfExclusionStorageReader.endDate
            val monthsLimit = Months.monthsBetween(DateTime.now(), end).months
            // keep only periods shorter than the limit
            val filtered = options.periods
                .filter { it.months < monthsLimit }
            // post filtered options
            options.periodsLiveData.postValue(filtered)
        }

        //-----------------------------------------------------------------------------------------

        override fun onResume() {
            dialogs.title?.showResource(R.string.title_fragment_definite_period)
            filterAvailablePeriods()
        }

        override fun selectPeriod(exclusionPeriod: ExclusionPeriod) {
            // Only records the choice; nothing is published until confirm.
            options.selectedPeriod = exclusionPeriod
        }

        // Publishes the current choice, SIX_MONTHS unless selectPeriod ran first; the request
        // itself goes out only through events.submit.
        override fun confirm() = events.periodSelectedEvent.postValue(options.selectedPeriod)

        fun sendSelfExclusion() {
            // Passes options as the progress state for the call; on success the revoke date, end
            // date and excluded flag are saved through the writer, in that order.
            repository.submitSelfExclusion(options.selectedPeriod,
                postingCallbackFactory.createConfiguredCallback(lazyCallbacks, options) {
                    selfExclusionStorageWriter.setStartDate(it.revokeAvailableDate)
                    selfExclusionStorageWriter.setEndDate(it.selfExclusionEndDate)
                    selfExclusionStorageWriter.setEnabled(it.isSelfExcluded)
                    events.closeEvent.clear()
                })
        }

    }

    inner class PeriodOptionsImpl : SelfExclusionViewModel.PeriodOptions {

        /**
         * Every ExclusionPeriod except INDEFINITE, longest first; this full list is what
         * filterAvailablePeriods narrows.
         */
        override val periods: List<ExclusionPeriod> = ExclusionPeriod.values()
            .sortedByDescending { it.months }
            .toMutableList()
            .also { it.remove(ExclusionPeriod.INDEFINITE) }

        override var selectedPeriod: ExclusionPeriod = ExclusionPeriod.SIX_MONTHS

        override val periodsLiveData: MutableLiveData<List<ExclusionPeriod>> = MutableLiveData()

        //-----------------------------------------------------------------------------------------

        private val stateHelper = ProgressStateImpl()

        override fun getLoading(): MutableLiveData<Boolean> = stateHelper.getLoading()

        override fun getRefreshing(): MutableLiveData<Boolean> = stateHelper.getRefreshing()

    }

    inner class PeriodEventsImpl : SelfExclusionViewModel.PeriodEvents {

        override val periodSelectedEvent: EventLiveData<ExclusionPeriod> =
            EventLiveData()

        override fun submit() = presenter.sendSelfExclusion()

        override val closeEvent: EventLiveData<Void> =
            EventLiveData()

    }

    inner class PeriodDialogsImpl : SelfExclusionViewModel.PeriodDialogs {

        /**
         * Set by the view through setAuthRoute and null until then, so callers reach it with a
         * safe call.
         */
        var errorDialog: AuthRoute? = null

        override fun getAuthRoute() = errorDialog

        override fun setAuthRoute(authRoute: AuthRoute?) { errorDialog = authRoute }

        private var titleListener: StringResListener? = null

        val title get() = titleListener

        override fun bind(listener: StringResListener?) { titleListener = listener }

    }

}
