/*
 * Declares the contract for the definite self-exclusion screen. It is one view model split into
 * four facets: actions, options carrying progress state, one-shot events, and dialog binders. It
 * also holds a storage writer and reader and a callback factory for posting requests. The DI
 * module hands out each facet separately from the same instance.
 */
package com.galmerex.selfexclusion.definite.di

import androidx.lifecycle.LiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.selfexclusion.api.ExclusionPeriod

abstract class SelfExclusionViewModel : ScreenViewModel() {

    abstract val presenter: SelfExclusionViewModel.PeriodActions
    abstract val options: SelfExclusionViewModel.PeriodOptions
    abstract val events: SelfExclusionViewModel.PeriodEvents
    abstract val dialogs: SelfExclusionViewModel.PeriodDialogs

    /**
     * Declared var so both can be assigned after the view model is obtained; the DI module sets
     * them before the screen uses them.
     */
    abstract var selfExclusionStorageWriter: ExclusionPeriodEditor
    abstract var selfExclusionStorageReader: ExclusionPeriodState

    abstract val postingCallbackFactory: ApiCallFactory

    interface PeriodActions: ResumeListener {
        fun selectPeriod(exclusionPeriod: ExclusionPeriod)
        fun confirm()
    }
    interface PeriodOptions : ProgressState {
        val periods: List<ExclusionPeriod>
        val selectedPeriod: ExclusionPeriod
        val periodsLiveData: LiveData<List<ExclusionPeriod>>
    }
    interface PeriodEvents {
        val periodSelectedEvent: SingleLiveEvent<ExclusionPeriod>
        fun submit()
        val closeEvent: SingleLiveEvent<Void>
    }
    interface PeriodDialogs: ActionDetails, MessageBinder
}
