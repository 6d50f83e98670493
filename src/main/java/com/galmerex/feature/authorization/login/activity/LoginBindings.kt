package com.galmerex.feature.authorization.login.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.login.content.ContentFragment
import com.galmerex.login.content.ContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module

/** The login activity as the screen's activity, its lifecycle controller and its content fragment. */
@Module
abstract class LoginActivityBindings {
    @Binds abstract fun activity(a: LoginActivity): AppCompatActivity
    @Binds abstract fun lifecycleOwner(a: LoginActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: LoginActivityController): ActivityLifecycle
    @Binds abstract fun fragment(f: ContentFragment): Fragment
}

/** The login content fragment and its view controller. */
@Module
abstract class LoginContentBindings {
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds abstract fun screen(c: ContentViewController): ScreenLifecycle
}
