package com.galmerex.feature.selfExclusion.activity.injection

import androidx.lifecycle.LiveData
import app.livedata.single.EventLiveData
import com.galmerex.screen.viewmodel.ScreenViewModel
import com.galmerex.di.response.ApiCallFactory

/**
 *  Public parts of the presentation model used by this screen's flow views.
 * */
abstract class SelfExclusionViewModel : ScreenViewModel() {

    /**
     *  Creates the server callbacks; also serves as the message and forbidden-country source.
     * */
    abstract val postingCallbackFactory: ApiCallFactory

    /**
     * Period dates and enabled state, filled in from the last server response.
     */
    abstract val exclusionSettings: ExclusionPeriodModel

    abstract val signals: SelfExclusionSignals

    abstract val flags: SelfExclusionFlags

    /**
     * LiveData flags the flow views observe to pick exclude or revoke mode.
     */
    interface SelfExclusionFlags {
        val statusUpdates: LiveData<Unit>
        val exclusionFlag: LiveData<Boolean>
        val revokeFlag: LiveData<Boolean>
    }

    /**
     * One-shot events that start the revoke or exclude flow.
     */
    interface SelfExclusionSignals {
        val revokeEvent: EventLiveData<Void>
        val excludeEvent: EventLiveData<Void>
    }
}
