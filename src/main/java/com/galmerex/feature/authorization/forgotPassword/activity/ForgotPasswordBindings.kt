package com.galmerex.feature.authorization.forgotPassword.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.forgotpassword.content.ContentDelegate
import com.galmerex.forgotpassword.content.ContentFragment
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module

/** The forgot-password activity as the screen's activity, its lifecycle controller and its content fragment. */
@Module
abstract class ForgotPasswordActivityBindings {
    @Binds abstract fun activity(a: ForgotPasswordActivity): AppCompatActivity
    @Binds abstract fun lifecycleOwner(a: ForgotPasswordActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ForgotPasswordActivityPresenter): ActivityLifecycle
    @Binds abstract fun fragment(f: ContentFragment): Fragment
}

/** The forgot-password content fragment and its view controller. */
@Module
abstract class ForgotPasswordContentBindings {
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds abstract fun screen(c: ContentDelegate): ScreenLifecycle
}
