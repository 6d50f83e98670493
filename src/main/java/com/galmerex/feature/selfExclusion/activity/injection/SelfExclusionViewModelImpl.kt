/*
 * Holds the self-exclusion screen's state. On construction it fetches the user's exclusion
 * details, copies them into exclusionSettings and picks revoke or exclude mode. Client errors 400
 * to 404 from that fetch instead switch the flags to revoke mode. Later, statusUpdates watches the
 * profile status and reloads when it no longer matches the loaded value.
 */
package com.galmerex.feature.selfExclusion.activity.injection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.ext.map
import app.livedata.single.EventLiveData
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.analytics.event.ScreenViewEvent
import com.galmerex.navigation.Screen
import com.galmerex.di.response.ApiCallFactory

internal class SelfExclusionViewModelImpl(
        private val repository: SelfExclusionRepository,
        private val analyticsController: AnalyticsTracker,
        override val postingCallbackFactory: ApiCallFactory
) : SelfExclusionViewModel() {

    override val exclusionSettings = ExclusionPeriodModel()

    override val signals = SelfExclusionSignalsImpl()

    override val flags = SelfExclusionFlagsImpl()

    /**
     * Built on first use by loadExclusionStatus and reused by every reload, so the five error
     * handlers are registered once.
     */
    private val postingCallback by lazy {
        postingCallbackFactory.buildConfiguration {
            // Client errors 400..404 switch the flow to revoke mode.
            (400..404).forEach { errorCode ->
                httpCodeErrorHandlers.put(errorCode) {
                    // postValue lets this handler run off the main thread; observers receive the
                    // values later, on the main thread.
                    flags.exclusionFlag.postValue(false)
                    flags.revokeFlag.postValue(true)
                    true
                }
            }
        }
    }

    /**
     * Must stay below the property declarations: the postingCallback delegate and the three state
     * holders are set up in declaration order and are used by this first load.
     */
    init {
        loadExclusionStatus()
    }

    private fun loadExclusionStatus() = repository.fetchSelfExclusion(
            postingCallbackFactory.createConfiguredCallback(postingCallback) { result ->
                exclusionSettings.startDate = result.revokeAvailableDate
                exclusionSettings.endDate = result.selfExclusionEndDate
                exclusionSettings.isEnabled = result.isSelfExcluded

                // Both mode flags are reset to false before a mode is chosen, which also clears a
                // revoke flag set by an earlier error.
                flags.exclusionFlag.postValue(false)
                flags.revokeFlag.postValue(false)

                // Start in exclude mode if the user is not self-excluded, otherwise in revoke mode.
                handleSelfExcluded(result.isSelfExcluded)
            }
    )

    private fun handleSelfExcluded(isSelfExcluded: Boolean) {
        // Only the revoke path records a screen-view analytics event.
        if (isSelfExcluded) {
            analyticsController.track(ScreenViewEvent(Screen.SelfExclusion.title, Screen.RevokeExclusion.title))
            signals.revokeEvent.clear()
        } else {
            signals.excludeEvent.clear()
        }
    }

    inner class SelfExclusionSignalsImpl : SelfExclusionViewModel.SelfExclusionSignals {
        override val revokeEvent = EventLiveData<Void>()
        override val excludeEvent = EventLiveData<Void>()
    }

    inner class SelfExclusionFlagsImpl : SelfExclusionViewModel.SelfExclusionFlags {
        override val exclusionFlag = MutableLiveData<Boolean>()
        override val revokeFlag = MutableLiveData<Boolean>()
        override val statusUpdates: LiveData<Unit> by lazy {
            // When the observed status differs from the loaded one,
            // flag the change and reload the exclusion status.
            repository.observeSelfExcluded().map {
                // Example: the loaded isEnabled is false and the profile becomes self-excluded, so
                // true differs; exclusionFlag becomes true and a reload refreshes the settings and
                // resets both flags. A matching or null status does nothing.
                if (it != null) {
                    if (it != exclusionSettings.isEnabled) {
                        flags.exclusionFlag.postValue(true)
                        loadExclusionStatus()
                    }
                }
            }
        }
    }
}
