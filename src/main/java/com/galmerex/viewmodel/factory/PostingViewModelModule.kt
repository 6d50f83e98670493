/*
 * Registers the login, registration step, password reset and email verification view models into
 * the Dagger map multibinding, one entry per method keyed by its ViewModelKey class. Most entries
 * pair a step-specific API, service or repository with the shared ApiCallFactory binding, and
 * often also the AnalyticsTracker. Login takes ErrorHandler instead of the call factory, and the
 * registration flow entry takes neither. The ContentViewModelImpl key here is the forgotpassword
 * class, distinct from the aliased order content view model in OrderViewModelModule.
 */
package com.galmerex.viewmodel.factory

import dagger.multibindings.IntoMap
import dagger.Module
import dagger.Provides
import com.galmerex.architecture.di.ViewModelKey
import androidx.lifecycle.ViewModel
import com.galmerex.analytics.event.AnalyticsTracker
import com.galmerex.di.response.ApiCallFactory
import com.galmerex.di.response.ErrorHandler
import com.galmerex.feature.authorization.register.activity.flow.ConversionInfoSource
import com.galmerex.feature.authorization.register.activity.flow.RegistrationFlowViewModelImpl
import com.galmerex.injection.MethodAnnotation
import com.galmerex.forgotpassword.content.viewmodel.ContentViewModelImpl
import com.galmerex.forgotpassword.content.viewmodel.PasswordResetService
import com.galmerex.auth.login.AuthRemoteApi
import com.galmerex.auth.login.AuthSessionStore
import com.galmerex.auth.login.LoginViewModelImpl
import com.galmerex.address.presentation.AddressApi
import com.galmerex.address.presentation.AddressViewModel
import com.galmerex.authorization.register.credentials.CredentialsApi
import com.galmerex.authorization.register.credentials.CredentialsPresenter
import com.galmerex.register.personal.di.module.CountriesLoader
import com.galmerex.register.personal.di.module.PersonalDetailsViewModelImpl
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsRegistrationService
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModelImpl
import com.galmerex.verifyemail.di.presenter.EmailVerificationRepository
import com.galmerex.verifyemail.di.presenter.VerifyEmailViewModelImpl

@Module
class PostingViewModelModule {

    /**
     * Builds an AddressViewModel. Arguments pass by position in the same order as the parameters,
     * so reordering parameters of the same type here would silently swap them.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(AddressViewModel::class)
    fun createAddressViewModel(
            repository: AddressApi,
            postingCallbackFactory: ApiCallFactory,
            analyticsController: AnalyticsTracker
    ): ViewModel = AddressViewModel(
            repository,
            postingCallbackFactory,
            analyticsController
    )

    /**
     * CredentialsPresenter is built with the same three-argument shape as AddressViewModel: the
     * API, the call factory, then the tracker.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(CredentialsPresenter::class)
    fun createPostingEditViewModel(
            repository: CredentialsApi,
            postingCallbackFactory: ApiCallFactory,
            analyticsController: AnalyticsTracker
    ): ViewModel = CredentialsPresenter(
            repository,
            postingCallbackFactory,
            analyticsController
    )

    /**
     * The forgotpassword ContentViewModelImpl needs only the PasswordResetService and the call
     * factory, with no tracker.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(ContentViewModelImpl::class)
    fun createPostingSimpleViewModel(
            repository: PasswordResetService,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = ContentViewModelImpl(repository, postingCallbackFactory)

    /**
     * LoginViewModelImpl gets AuthRemoteApi first and AuthSessionStore second, then the
     * ErrorHandler and the tracker. It is the only entry in this module that takes ErrorHandler.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(LoginViewModelImpl::class)
    fun createPostingInteractorViewModel(
            interactor: AuthRemoteApi,
            repository: AuthSessionStore,
            requestResultHandler: ErrorHandler,
            analyticsController: AnalyticsTracker
    ): ViewModel = LoginViewModelImpl(
            interactor,
            repository,
            requestResultHandler,
            analyticsController
    )

    /**
     * CountriesLoader fills the first constructor slot of PersonalDetailsViewModelImpl, ahead of
     * the call factory and the tracker.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(PersonalDetailsViewModelImpl::class)
    fun createPostingReviewViewModel(
            repository: CountriesLoader,
            postingCallbackFactory: ApiCallFactory,
            analyticsController: AnalyticsTracker
    ): ViewModel = PersonalDetailsViewModelImpl(repository, postingCallbackFactory, analyticsController)

    /**
     * RegistrationFlowViewModelImpl takes the tracker before the ConversionInfoSource and needs no
     * call factory.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(RegistrationFlowViewModelImpl::class)
    fun createConversionViewModel(
        analyticsController: AnalyticsTracker,
        conversionStorage: ConversionInfoSource
    ): ViewModel = RegistrationFlowViewModelImpl(analyticsController, conversionStorage)

    /**
     * Builds a SmsVerificationViewModelImpl.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(SmsVerificationViewModelImpl::class)
    fun createSmsVerificationViewModel(
            repository: SmsRegistrationService,
            postingCallbackFactory: ApiCallFactory,
            analyticsController: AnalyticsTracker
    ): ViewModel = SmsVerificationViewModelImpl(
            repository,
            postingCallbackFactory,
            analyticsController
    )

    /**
     * VerifyEmailViewModelImpl takes the EmailVerificationRepository and the call factory, with no
     * tracker.
     */
    @MethodAnnotation
    @Provides @IntoMap @ViewModelKey(VerifyEmailViewModelImpl::class)
    fun createOfferViewModel(
            repository: EmailVerificationRepository,
            postingCallbackFactory: ApiCallFactory
    ): ViewModel = VerifyEmailViewModelImpl(repository, postingCallbackFactory)
}
