/*
 * Abstract contract for the revoke screen's view model, split so each consumer depends only on its
 * facet. Events carries one-off outcomes and the revoke trigger, Actions carries user input and
 * resume, Dialogs handles title and auth-route binding, and TimeState holds the dates, the accept
 * flag and progress.
 */
package com.galmerex.selfExclusion.revoke.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.single.SingleLiveEvent
import com.galmerex.architecture.view.viewController.addon.lifecycleCommunication.resume.ResumeListener
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ProgressState
import com.galmerex.f.a.message.ActionDetails
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.selfExclusion.activity.injection.ExclusionPeriodState
import com.galmerex.screen.viewmodel.ScreenViewModel
import org.joda.time.DateTime

abstract class RevokeViewModel : ScreenViewModel() {
    interface Events {
        val onSuccess: SingleLiveEvent<Unit>
        val onError: SingleLiveEvent<Unit>
        val onCancel: SingleLiveEvent<Unit>
        fun revoke()
    }

    interface Dialogs : ActionDetails, MessageBinder

    interface Actions : ResumeListener {
        fun onConfirm()
        fun onCancel()

    }

    interface TimeState: ProgressState {
        /**
         * This is mutable in the contract, so views may write it as well as observe it.
         */
        val acceptEnabled: MutableLiveData<Boolean>
        val startDate: LiveData<DateTime?>
        val endDate: LiveData<DateTime?>
    }

    abstract val postingCallbackFactory: ApiCallFactory
    /**
     * Declared as a var so it can be assigned after the ViewModelProvider has created the
     * instance.
     */
    abstract var selfExclusionStorageReader: ExclusionPeriodState
    abstract val actions: Actions
    abstract val dialogs: Dialogs
    abstract val events: Events
    abstract val timeState: TimeState
}
