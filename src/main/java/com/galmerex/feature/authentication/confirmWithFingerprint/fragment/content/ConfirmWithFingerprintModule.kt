package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.data.model.authentication.AuthConfirmationData
import com.galmerex.common.communicator.invocation.PostingCallbackCommunicator
import com.galmerex.format.configure

class ConfirmWithFingerprintModule {



    //Viewmodel
    fun getPostingCallbackCommunicator(source: ConfirmWithFingerprintVM): PostingCallbackCommunicator {
        return source.postingCallbackFactory
    }

    fun getEventsFrom(source: ConfirmWithFingerprintVM): ConfirmWithFingerprintVM.Events {
        return source.events
    }

    fun getOutputsFrom(source: ConfirmWithFingerprintVM): ConfirmWithFingerprintVM.Outputs {
        return source.outputs
    }

    /**
     * The view model is scoped to the activity, so a fragment asking again gets the same instance.
     */
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            authData: AuthConfirmationData?
    ): ConfirmWithFingerprintVM {
        // setAuthData runs on every call, so a later call replaces data already held by the shared
        // instance.
        return ViewModelProviders.of(target, factory).get(ConfirmWithFingerprintVM::class.java).configure {
            this.setAuthData(authData)
        }
    }
}
