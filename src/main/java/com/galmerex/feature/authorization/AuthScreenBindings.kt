/*
 * Dagger modules that map each authorization screen's concrete classes onto the shared types its
 * injected code asks for. Every screen gets a pair of modules. The screen module ties the activity
 * to AppCompatActivity and LifecycleOwner, its controller to ActivityLifecycle and its content
 * fragment to Fragment. The content module ties the same fragment to Fragment and its controller
 * to ScreenLifecycle. Because both modules of a pair bind Fragment, they can never share one
 * component, since Dagger rejects duplicate bindings of a key. Registration also gathers set
 * contributions from every step and exposes one activity-level RegistrationData through seven
 * narrow views.
 */
package com.galmerex.feature.authorization

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.di.provides.MessagesVM
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivity
import com.galmerex.feature.authorization.forgotPassword.activity.ForgotPasswordActivityPresenter
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivity
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailActivityHelper
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailScreenConfig
import com.galmerex.feature.authorization.verifyEmail.activity.VerifyEmailViewController
import com.galmerex.forgotpassword.content.ContentDelegate
import com.galmerex.forgotpassword.content.ContentFragment as ForgotPasswordContentFragment
import com.galmerex.verifyemail.di.MapClearingFragment
import com.galmerex.verifyemail.di.VerifyEmailViewDelegate
import com.galmerex.f.a.message.MessageHandler
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.login.activity.LoginActivityController
import com.galmerex.login.content.ContentFragment as LoginContentFragment
import com.galmerex.login.content.ContentViewController as LoginContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivity
import com.galmerex.feature.authorization.changePassword.activity.ChangePasswordActivityLifecycle
import com.galmerex.changePassword.content.ContentFragment as ChangePasswordContentFragment
import com.galmerex.changePassword.content.ContentViewController as ChangePasswordContentViewController
import com.galmerex.address.presentation.AddressContentContract
import com.galmerex.authorization.register.credentials.RegisterViewModel
import com.galmerex.f.a.progress.ProgressEmitter
import com.galmerex.f.a.progress.ProgressHandler
import com.galmerex.f.a.step.CallbackRegistrar
import com.galmerex.f.a.step.RegisterObserver
import com.galmerex.f.a.title.MessageBinder
import com.galmerex.feature.authorization.register.activity.RegisterActivity
import com.galmerex.feature.authorization.register.activity.RegisterViewController
import com.galmerex.feature.authorization.register.activity.flow.AccountCredentials
import com.galmerex.feature.authorization.register.activity.flow.ContactDetailsView
import com.galmerex.feature.authorization.register.activity.flow.CredentialsStepView
import com.galmerex.feature.authorization.register.activity.flow.LimitsStepView
import com.galmerex.feature.authorization.register.activity.flow.PhoneVerificationView
import com.galmerex.feature.authorization.register.activity.flow.RegisterView
import com.galmerex.feature.authorization.register.activity.flow.RegistrationBodySource
import com.galmerex.feature.authorization.register.activity.flow.RegistrationData
import com.galmerex.feature.authorization.register.activity.flow.RegistrationFlowViewModel
import com.galmerex.feature.authorization.register.step.address.content.AddressContentFragment
import com.galmerex.feature.authorization.register.step.address.content.AddressViewController
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController.repository.SmsVerificationViewModel
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentFragment
import com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2.SmsVerificationContentPresenter
import com.galmerex.features.components.progress.ProgressViewModel
import com.galmerex.h.d.d.a.credentials.CredentialsFragment
import com.galmerex.h.d.d.a.credentials.CredentialsViewController
import com.galmerex.register.personal.di.CachedViewFragment
import com.galmerex.register.personal.di.RegisterStepController
import com.galmerex.register.personal.di.module.PersonalDetailsViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * What each login, registration and password screen binds besides its own modules: the activity as
 * AppCompatActivity and lifecycle owner, its root lifecycle and content fragment; for the content
 * fragments, the fragment and its screen lifecycle.
 */
@Module
abstract class LoginScreenBindings {
    @Binds abstract fun activity(a: LoginActivity): AppCompatActivity
    /**
     * Lifecycle-aware code injected here observes the activity's own lifecycle through this key.
     */
    @Binds abstract fun owner(a: LoginActivity): LifecycleOwner
    /**
     * LoginActivityController is what the graph hands out wherever an ActivityLifecycle is
     * required.
     */
    @Binds abstract fun lifecycle(c: LoginActivityController): ActivityLifecycle
    /**
     * The activity-level graph also sees the content fragment as Fragment, the same key
     * LoginContentBindings binds.
     */
    @Binds abstract fun fragment(f: LoginContentFragment): Fragment
}

/** The screen's message bar receives what its MessageDispatcher sends. */
@Module
abstract class MessageBarBindings {
    @Binds @IntoSet abstract fun handler(d: MessagesVM.MessageDispatcher): MessageHandler
}

/**
 * This is the fragment-level half of the login pair: the same Fragment key again, plus the
 * screen's ScreenLifecycle.
 */
@Module
abstract class LoginContentBindings {
    @Binds abstract fun fragment(f: LoginContentFragment): Fragment
    /**
     * ScreenLifecycle is the content fragment's counterpart to the activity's ActivityLifecycle
     * binding.
     */
    @Binds abstract fun lifecycle(c: LoginContentViewController): ScreenLifecycle
}

/**
 * Same shape as the login screen; only the concrete activity, controller and fragment differ.
 */
@Module
abstract class ForgotPasswordScreenBindings {
    @Binds abstract fun activity(a: ForgotPasswordActivity): AppCompatActivity
    @Binds abstract fun owner(a: ForgotPasswordActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ForgotPasswordActivityPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: ForgotPasswordContentFragment): Fragment
}

@Module
abstract class ForgotPasswordContentBindings {
    @Binds abstract fun fragment(f: ForgotPasswordContentFragment): Fragment
    /**
     * ContentDelegate serves as the forgot-password fragment's lifecycle.
     */
    @Binds abstract fun lifecycle(c: ContentDelegate): ScreenLifecycle
}

@Module
abstract class VerifyEmailScreenBindings {
    @Binds abstract fun activity(a: VerifyEmailActivity): AppCompatActivity
    @Binds abstract fun owner(a: VerifyEmailActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: VerifyEmailViewController): ActivityLifecycle
    /**
     * The verify-email content fragment is MapClearingFragment, also bound to Fragment in
     * VerifyEmailContentBindings.
     */
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
}

/** The content fragment reads the screen config from its host's intent, as the activity does. */
@Module
abstract class VerifyEmailContentBindings {
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
    @Binds abstract fun lifecycle(c: VerifyEmailViewDelegate): ScreenLifecycle

    @Module
    companion object {
        /**
         * The method is unscoped, so a new helper reads the config on every injection. The cast
         * throws ClassCastException unless the AppCompatActivity in the graph is a
         * VerifyEmailActivity, as VerifyEmailScreenBindings arranges.
         */
        @Provides fun config(activity: AppCompatActivity): VerifyEmailScreenConfig =
            VerifyEmailActivityHelper().getConfig(activity as VerifyEmailActivity)
    }
}

@Module
abstract class ChangePasswordScreenBindings {
    /**
     * Same activity-level shape as the other screens, for change password.
     */
    @Binds abstract fun activity(a: ChangePasswordActivity): AppCompatActivity
    @Binds abstract fun owner(a: ChangePasswordActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ChangePasswordActivityLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: ChangePasswordContentFragment): Fragment
}

@Module
abstract class ChangePasswordContentBindings {
    @Binds abstract fun fragment(f: ChangePasswordContentFragment): Fragment
    /**
     * ChangePasswordContentViewController drives the change-password fragment's lifecycle.
     */
    @Binds abstract fun lifecycle(c: ChangePasswordContentViewController): ScreenLifecycle
}

/**
 * The registration screen: each step's view model sends its title, progress and next step to the
 * activity's toolbar, progress bar and step flow.
 */
@Module
abstract class RegisterScreenBindings {
    @Binds abstract fun activity(a: RegisterActivity): AppCompatActivity
    @Binds abstract fun owner(a: RegisterActivity): LifecycleOwner
    /**
     * RegisterViewController is the registration activity's lifecycle.
     */
    @Binds abstract fun lifecycle(c: RegisterViewController): ActivityLifecycle
    /**
     * StepCommunicator is the flow's RegisterObserver. Each step object below is bound into three
     * sets under three types, so a single instance reports its title, progress and next step.
     */
    @Binds @IntoSet abstract fun steps(c: RegistrationFlowViewModel.StepCommunicator): RegisterObserver
    /**
     * The credentials step's Validators contribute to all three sets.
     */
    @Binds @IntoSet abstract fun credentialsTitle(v: RegisterViewModel.Validators): MessageBinder
    @Binds @IntoSet abstract fun credentialsProgress(v: RegisterViewModel.Validators): ProgressEmitter
    @Binds @IntoSet abstract fun credentialsStep(v: RegisterViewModel.Validators): CallbackRegistrar
    /**
     * The personal-details step's FragmentReferences contribute to the same three sets.
     */
    @Binds @IntoSet abstract fun personalTitle(v: PersonalDetailsViewModel.FragmentReferences): MessageBinder
    @Binds @IntoSet abstract fun personalProgress(v: PersonalDetailsViewModel.FragmentReferences): ProgressEmitter
    @Binds @IntoSet abstract fun personalStep(v: PersonalDetailsViewModel.FragmentReferences): CallbackRegistrar
    /**
     * The address step's Navigation contributes to the same three sets.
     */
    @Binds @IntoSet abstract fun addressTitle(v: AddressContentContract.Navigation): MessageBinder
    @Binds @IntoSet abstract fun addressProgress(v: AddressContentContract.Navigation): ProgressEmitter
    @Binds @IntoSet abstract fun addressStep(v: AddressContentContract.Navigation): CallbackRegistrar
    /**
     * The SMS step's Router contributes to the same three sets, and SmsVerificationViewModelImpl
     * implements it.
     */
    @Binds @IntoSet abstract fun smsTitle(v: SmsVerificationViewModel.Router): MessageBinder
    @Binds @IntoSet abstract fun smsProgress(v: SmsVerificationViewModel.Router): ProgressEmitter
    @Binds @IntoSet abstract fun smsStep(v: SmsVerificationViewModel.Router): CallbackRegistrar

    @Module
    companion object {
        /**
         * This adapts the progress bar's controller to ProgressHandler: each value is passed
         * unchanged to setProgress. Being unscoped, it yields a new adapter for each injection.
         */
        @Provides @IntoSet fun progress(bar: ProgressViewModel.ProgressController): ProgressHandler =
            ProgressHandler { bar.setProgress(it) }
    }
}

/**
 * What each registration step's fragment reads of the flow: the registration data its form fills
 * (without re-posting the step, which would replace the fragment again).
 */
@Module
abstract class RegisterStepBindings {
    /**
     * All seven views resolve to the same RegistrationData object, so a value written through one
     * view is visible through the others.
     */
    @Binds abstract fun contact(d: RegistrationData): ContactDetailsView
    @Binds abstract fun register(d: RegistrationData): RegisterView
    @Binds abstract fun credentials(d: RegistrationData): CredentialsStepView
    @Binds abstract fun limits(d: RegistrationData): LimitsStepView
    @Binds abstract fun phone(d: RegistrationData): PhoneVerificationView
    @Binds abstract fun account(d: RegistrationData): AccountCredentials
    /**
     * RegistrationBodySource is what the SMS step reads when it builds the registration request.
     */
    @Binds abstract fun body(d: RegistrationData): RegistrationBodySource

    @Module
    companion object {
        /**
         * ViewModelProviders.of with the activity uses the activity's ViewModelStore. Every step
         * fragment therefore receives the same RegistrationFlowViewModel and the same
         * registrationData, kept across configuration changes. The factory must be able to create
         * RegistrationFlowViewModel.
         */
        @Provides fun data(factory: ViewModelProvider.Factory, activity: AppCompatActivity): RegistrationData =
            ViewModelProviders.of(activity, factory)[RegistrationFlowViewModel::class.java].registrationData
    }
}

@Module
abstract class CredentialsStepBindings {
    /**
     * The credentials step's fragment and controller are bound the same way as a screen's content
     * fragment.
     */
    @Binds abstract fun fragment(f: CredentialsFragment): Fragment
    @Binds abstract fun lifecycle(c: CredentialsViewController): ScreenLifecycle
}

@Module
abstract class PersonalStepBindings {
    /**
     * CachedViewFragment and RegisterStepController make up the personal-details step.
     */
    @Binds abstract fun fragment(f: CachedViewFragment): Fragment
    @Binds abstract fun lifecycle(c: RegisterStepController): ScreenLifecycle
}

@Module
abstract class AddressStepBindings {
    /**
     * AddressContentFragment and AddressViewController make up the address step.
     */
    @Binds abstract fun fragment(f: AddressContentFragment): Fragment
    @Binds abstract fun lifecycle(c: AddressViewController): ScreenLifecycle
}

@Module
abstract class SmsVerificationStepBindings {
    /**
     * SmsVerificationContentPresenter drives the SMS fragment, whose view model is
     * SmsVerificationViewModelImpl.
     */
    @Binds abstract fun fragment(f: SmsVerificationContentFragment): Fragment
    @Binds abstract fun lifecycle(c: SmsVerificationContentPresenter): ScreenLifecycle
}
