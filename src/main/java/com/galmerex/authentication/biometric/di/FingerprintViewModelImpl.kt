/*
 * Implements the fingerprint setup screen as one ViewModel that owns three inner parts sharing its
 * repository. On resume, the actions part asks the repository for the biometric status and posts a
 * Boolean into the state part's configuredLiveData. Description and button text are derived from
 * that Boolean. A click then reads the same Boolean to choose the repository calls and which event
 * to raise. Because the getters return the Impl types, sibling parts can reach members such as
 * configuredLiveData that the interfaces do not expose.
 */
package com.galmerex.authentication.biometric.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.single.EventLiveData
import app.livedata.ext.map
import com.galmerex.R
import com.galmerex.data.model.authentication.BiometricStatus
import com.galmerex.format.select
import com.galmerex.di.response.ApiCallFactory

class FingerprintViewModelImpl(
    private val repository: BiometricDelegate,
    private val postingCallbackFactory: ApiCallFactory
) : FingerprintViewModel() {
    /**
     * Created once per ViewModel, so every getter call returns the same instance and observers see
     * shared state.
     */
    private val stateViewModel: FingerprintStateViewModelImpl = FingerprintStateViewModelImpl()
    private val actionsViewModel: FingerprintActionsViewModelImpl = FingerprintActionsViewModelImpl()
    private val eventsViewModel: FingerprintEventsViewModelImpl = FingerprintEventsViewModelImpl()

    override fun getPostingCallbackFactory(): ApiCallFactory = postingCallbackFactory
    override fun getStateViewModel(): FingerprintStateViewModelImpl = stateViewModel
    override fun getActionsViewModel(): FingerprintActionsViewModelImpl = actionsViewModel
    override fun getEventsViewModel(): FingerprintEventsViewModelImpl = eventsViewModel

    /**
     * Overrides narrow the return type to EventLiveData, which must be a subtype of the
     * interface's SingleLiveEvent.
     */
    inner class FingerprintEventsViewModelImpl : FingerprintEventsViewModel {
        private val cancelEvent: EventLiveData<Unit> = EventLiveData<Unit>()
        private val configureEvent: EventLiveData<Unit> = EventLiveData<Unit>()
        private val settingsEvent: EventLiveData<Unit> = EventLiveData<Unit>()
        override fun getCancelEvent(): EventLiveData<Unit> = cancelEvent
        override fun getConfigureEvent(): EventLiveData<Unit> = configureEvent
        override fun getSettingsEvent(): EventLiveData<Unit> = settingsEvent
    }

    inner class FingerprintActionsViewModelImpl : FingerprintActionsViewModel {
        override fun onCancelAction() {
            repository.onBiometricStart()
            getEventsViewModel().getCancelEvent().clear()
        }

        /**
         * Does nothing while configuredLiveData holds no value, for example before the first
         * onResume post has been delivered. true calls onBiometricStart then onBiometricCancel and
         * raises the configure event; false raises only the settings event.
         */
        override fun onActionClick() {
            getStateViewModel().configuredLiveData.value?.also {
                if (it) {
                    repository.onBiometricStart()
                    repository.onBiometricCancel()
                    getEventsViewModel().getConfigureEvent().clear()
                } else {
                    getEventsViewModel().getSettingsEvent().clear()
                }
            }
        }

        /**
         * postValue delivers on the main thread later, so configuredLiveData.value is not updated
         * until then. AVAILABLE_CONFIGURED posts true; any other status posts false.
         */
        override fun onResume() {
            getStateViewModel().configuredLiveData.postValue(
                repository.getBiometricStatus() == BiometricStatus.AVAILABLE_CONFIGURED
            )
        }
    }

    inner class FingerprintStateViewModelImpl : FingerprintStateViewModel {
        /**
         * Public and mutable so the actions part can write it; it holds no value until the first
         * onResume.
         */
        val configuredLiveData: MutableLiveData<Boolean> = MutableLiveData()

        /**
         * Built lazily on the first getDescription call. A null flag maps to null; otherwise
         * select picks one of the two description resources from the flag.
         */
        private val descriptionLiveData: LiveData<Int?> by lazy {
            configuredLiveData.map {
                it?.let { configured -> select(configured, R.string.configure_fingerprint_desc, R.string.configure_fingerprint_desc_not_fully_configured) }
            }
        }

        /**
         * Same mapping as the description, choosing between the fingerprint-login and
         * device-settings button texts.
         */
        private val buttonTextLiveData: LiveData<Int?> by lazy {
            configuredLiveData.map {
                it?.let { configured -> select(configured, R.string.button_use_fingerprint_login, R.string.button_go_device_settings) }
            }
        }

        override fun getDescription() = descriptionLiveData
        override fun getButtonText() = buttonTextLiveData
    }
}
