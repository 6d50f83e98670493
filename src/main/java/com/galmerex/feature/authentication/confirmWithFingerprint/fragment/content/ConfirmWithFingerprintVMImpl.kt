/*
 * Concrete view model that holds the auth request data and posts a description string id when the
 * screen resumes. It turns each biometric result into either a cleared completion signal or a copy
 * of the request carrying the outcome. The lockout state is passed to the ResultCallback before
 * any output is produced.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content

import com.galmerex.R
import app.livedata.single.EventLiveData
import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.data.model.authentication.BiometricResult
import com.galmerex.data.model.authentication.getBiometricError
import com.galmerex.data.model.authentication.isFailedAuthentication
import com.galmerex.data.model.authentication.isNotNullAndNonCancelledError
import com.galmerex.data.model.authentication.isSensorPermanentLockout
import com.galmerex.di.response.ApiCallFactory

class ConfirmWithFingerprintVMImpl(
        private val repository: ResultCallback,
        override val postingCallbackFactory: ApiCallFactory
) : ConfirmWithFingerprintVM() {



    var authData: AuthConfirmationData? = null
        private set



    override fun setAuthData(data: AuthConfirmationData?) {
        authData = data
    }



    //region EVENTS
    override val events = Events()
    inner class Events : ConfirmWithFingerprintVM.Events {

        override fun onResume() {
            // Example: newStatus true picks the enable text and false the disable text; null data
            // or a null newStatus falls to the empty string.
            outputs.descriptionIdObservable.postValue(when (authData?.newStatus) {
                true -> R.string.desc_fingerprint_confirm_enable_with_fingerprint
                false -> R.string.desc_fingerprint_confirm_disable_with_fingerprint
                else -> R.string.empty_string
            })
        }
    }
    //endregion
    //region OUTPUTS
    override val outputs = OutputsImpl()
    inner class OutputsImpl : ConfirmWithFingerprintVM.Outputs {

        override val descriptionIdObservable = EventLiveData<Int>()
        override val authDataObservable = EventLiveData<AuthConfirmationData>()
        override val authCompletedSignal = EventLiveData<Unit>()

        override fun onBiometricResult(result: BiometricResult?) = handleBiometricResult(result)
    }
    //endregion



    //Private:
    private fun handleBiometricResult(result: BiometricResult?) {
        // Returns with no side effects when isNotNullAndNonCancelledError is false or
        // isFailedAuthentication is true, so neither the callback nor the outputs are touched.
        if (!result.isNotNullAndNonCancelledError() || result.isFailedAuthentication()) {
            return
        }

        // Runs for every result that passes the guard, cancelled or not, before either output.
        repository.onResult(result.isSensorPermanentLockout())

        if (BiometricResultChecks.isCancelled(result)) {
            outputs.authCompletedSignal.clear()
        } else {
            // If authData is null, the posted value is null.
            outputs.authDataObservable.postValue(authData?.copy(
                    isSuccess = BiometricResultChecks.isSuccessful(result),
                    biometricError = result.getBiometricError()
            ))
        }
    }
}
