/*
 * Dagger module that builds the confirmation view model and hands out its facets separately. The
 * ApiCallFactory joins a multibound set of AddressModel, while Events and Outputs go to consumers
 * that need only one side.
 */
package com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.galmerex.data.model.authentication.AuthConfirmationData
import androidx.annotation.Nullable
import com.galmerex.f.a.invocation.AddressModel
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import com.galmerex.format.configure

@Module
class ConfirmWithFingerprintModule {



    //Viewmodel
    @Provides
    @IntoSet
    fun getPostingCallbackCommunicator(source: ConfirmWithFingerprintVM): AddressModel {
        return source.postingCallbackFactory
    }

    @Provides
    fun getEventsFrom(source: ConfirmWithFingerprintVM): ConfirmWithFingerprintVM.Events {
        return source.events
    }

    @Provides
    fun getOutputsFrom(source: ConfirmWithFingerprintVM): ConfirmWithFingerprintVM.Outputs {
        return source.outputs
    }

    @Provides
    fun createViewModel(
            factory: ViewModelProvider.Factory,
            target: AppCompatActivity,
            @Nullable authData: AuthConfirmationData?
    ): ConfirmWithFingerprintVM {
        // ViewModelProviders scopes the instance to the activity, so repeated requests share one
        // view model. The configure block calls setAuthData each time this provider runs, with the
        // intent data, which may be null.
        return ViewModelProviders.of(target, factory).get(ConfirmWithFingerprintVM::class.java).configure {
            this.setAuthData(authData)
        }
    }
}
