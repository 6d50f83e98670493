/*
 * Contributes the authentication ViewModels for PIN setup and confirmation, fingerprint and
 * biometric confirmation, password confirmation and login to the ViewModel map, each built fresh
 * per lookup. Four entries pair an input with an ApiCallFactory; password confirmation takes an
 * ErrorHandler, the fingerprint presenter only its view, and login a SessionStorage.
 */
package com.galmerex.viewmodel.factory

import androidx.lifecycle.ViewModel
import com.galmerex.architecture.di.ViewModelKey
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ErrorHandler
import com.galmerex.auth.storage.SessionStorage
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinVMImpl
import com.galmerex.feature.authentication.configurePin.fragment.content.ConfigurePinView
import com.galmerex.feature.authentication.configurePin.fragment.content.PinSubmitter
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ConfirmWithFingerprintVMImpl
import com.galmerex.feature.authentication.confirmWithFingerprint.fragment.content.ResultCallback
import com.galmerex.authentication.biometric.di.BiometricDelegate
import com.galmerex.authentication.biometric.di.FingerprintViewModelImpl as BiometricViewModelImpl
import com.galmerex.di.fingerprint.presenter.FingerprintView
import com.galmerex.di.fingerprint.presenter.FingerprintViewModelImpl
import com.galmerex.h.c.e.confirmWithPassword.viewModel.AuthConfirmationRequester
import com.galmerex.h.c.e.confirmWithPassword.viewModel.ConfirmWithPasswordViewModelImpl
import com.galmerex.authentication.pin.di.binding.AuthPinCallbacks
import com.galmerex.authentication.pin.di.binding.LoginViewModelImpl
import com.galmerex.di.confirmwithpin.presenter.ConfirmPinCallbacks
import com.galmerex.di.confirmwithpin.presenter.PinConfirmViewModelImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

@Module
class ViewModelsModule {

    /**
     * BiometricViewModelImpl is authentication.biometric.di.FingerprintViewModelImpl under an
     * alias; the unaliased FingerprintViewModelImpl from di.fingerprint.presenter is a separate
     * class with its own key.
     */
    @ViewModelKey(BiometricViewModelImpl::class)
    @Provides @IntoMap fun provideProfileViewModel(
        repository: BiometricDelegate,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return BiometricViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    /**
     * The only entry with three inputs: ConfigurePinView, PinSubmitter and then ApiCallFactory,
     * passed in that order.
     */
    @ViewModelKey(ConfigurePinVMImpl::class)
    @Provides @IntoMap fun providePinViewModel(
        repository: ConfigurePinView,
        interactor: PinSubmitter,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return ConfigurePinVMImpl(
            repository,
            interactor,
            postingCallbackFactory
        )
    }

    /**
     * The fingerprint confirmation ViewModel gets a ResultCallback as its first argument.
     */
    @ViewModelKey(ConfirmWithFingerprintVMImpl::class)
    @Provides @IntoMap fun provideFingerprintViewModel(
        repository:ResultCallback,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return ConfirmWithFingerprintVMImpl(
            repository,
            postingCallbackFactory
        )
    }

    /**
     * Takes the AuthConfirmationRequester from the h.c.e package and an ErrorHandler in place of
     * an ApiCallFactory.
     */
    @ViewModelKey(ConfirmWithPasswordViewModelImpl::class)
    @Provides @IntoMap fun provideRequestViewModel(
        repository: AuthConfirmationRequester,
        requestResultHandler: ErrorHandler
    ) : ViewModel {
        return ConfirmWithPasswordViewModelImpl(
            repository,
            requestResultHandler
        )
    }

    /**
     * Unlike the configure PIN entry, PIN confirmation takes only ConfirmPinCallbacks and an
     * ApiCallFactory.
     */
    @ViewModelKey(PinConfirmViewModelImpl::class)
    @Provides @IntoMap fun provideFilterViewModel(
        repository: ConfirmPinCallbacks,
        postingCallbackFactory: ApiCallFactory
    ) : ViewModel {
        return PinConfirmViewModelImpl(
            repository,
            postingCallbackFactory
        )
    }

    @ViewModelKey(FingerprintViewModelImpl::class)
    @Provides @IntoMap fun provideSubscriptionViewModel(
        repository: FingerprintView
    ) : ViewModel {
        return FingerprintViewModelImpl(repository)
    }

    /**
     * LoginViewModelImpl gets AuthPinCallbacks plus SessionStorage, the only entry in this module
     * that takes a session store.
     */
    @ViewModelKey(LoginViewModelImpl::class)
    @Provides @IntoMap fun provideSessionViewModel(
        repository: AuthPinCallbacks,
        sessionStorage: SessionStorage
    ) : ViewModel {
        return LoginViewModelImpl(
            repository,
            sessionStorage
        )
    }

}
