/*
 * Abstract contract for the indefinite self-exclusion screen's view model. It is split into
 * progress, navigation, toolbar and event facets that the DI module hands out separately, and it
 * also carries the callback factory used for submissions and a storage writer that is assigned
 * from outside.
 */
package com.galmerex.selfExclusion.indefinite.provider

import app.livedata.single.EventLiveData
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodEditor

abstract class IndefinitePeriodViewModel : ScreenViewModel() {

    abstract val listState: ListState

    abstract val navigator: Navigator

    abstract val toolbar: Toolbar

    abstract val events: Events

    abstract val postingCallbackFactory: ApiCallFactory

    /**
     * Mutable because the module assigns it after the view model is obtained, not through a
     * constructor.
     */
    abstract var selfExclusionStorageWriter: ExclusionPeriodEditor

    interface ListState : ProgressState

    interface Navigator : ResumeListener {

        fun goBack()
    }

    interface Toolbar : ActionDetails, MessageBinder

    interface Events {

        /**
         * Starts the indefinite self-exclusion request; nothing is shown.
         */
        fun requestSelfExclusion()

        fun successEvent(): EventLiveData<Void>

        fun closeEvent(): EventLiveData<Void>
    }
}
