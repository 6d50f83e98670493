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
    @Binds abstract fun owner(a: LoginActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: LoginActivityController): ActivityLifecycle
    @Binds abstract fun fragment(f: LoginContentFragment): Fragment
}

/** The screen's message bar receives what its MessageDispatcher sends. */
@Module
abstract class MessageBarBindings {
    @Binds @IntoSet abstract fun handler(d: MessagesVM.MessageDispatcher): MessageHandler
}

@Module
abstract class LoginContentBindings {
    @Binds abstract fun fragment(f: LoginContentFragment): Fragment
    @Binds abstract fun lifecycle(c: LoginContentViewController): ScreenLifecycle
}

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
    @Binds abstract fun lifecycle(c: ContentDelegate): ScreenLifecycle
}

@Module
abstract class VerifyEmailScreenBindings {
    @Binds abstract fun activity(a: VerifyEmailActivity): AppCompatActivity
    @Binds abstract fun owner(a: VerifyEmailActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: VerifyEmailViewController): ActivityLifecycle
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
}

/** The content fragment reads the screen config from its host's intent, as the activity does. */
@Module
abstract class VerifyEmailContentBindings {
    @Binds abstract fun fragment(f: MapClearingFragment): Fragment
    @Binds abstract fun lifecycle(c: VerifyEmailViewDelegate): ScreenLifecycle

    @Module
    companion object {
        @Provides fun config(activity: AppCompatActivity): VerifyEmailScreenConfig =
            VerifyEmailActivityHelper().getConfig(activity as VerifyEmailActivity)
    }
}

@Module
abstract class ChangePasswordScreenBindings {
    @Binds abstract fun activity(a: ChangePasswordActivity): AppCompatActivity
    @Binds abstract fun owner(a: ChangePasswordActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ChangePasswordActivityLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: ChangePasswordContentFragment): Fragment
}

@Module
abstract class ChangePasswordContentBindings {
    @Binds abstract fun fragment(f: ChangePasswordContentFragment): Fragment
    @Binds abstract fun lifecycle(c: ChangePasswordContentViewController): ScreenLifecycle
}
