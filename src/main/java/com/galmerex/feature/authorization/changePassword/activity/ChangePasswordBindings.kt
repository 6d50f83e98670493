package com.galmerex.feature.authorization.changePassword.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.changePassword.content.ContentFragment
import com.galmerex.changePassword.content.ContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module

/** The change-password activity as the screen's activity, its lifecycle controller and its content fragment. */
@Module
abstract class ChangePasswordActivityBindings {
    @Binds abstract fun activity(a: ChangePasswordActivity): AppCompatActivity
    @Binds abstract fun lifecycleOwner(a: ChangePasswordActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: ChangePasswordActivityLifecycle): ActivityLifecycle
    @Binds abstract fun fragment(f: ContentFragment): Fragment
}

/** The change-password content fragment and its view controller. */
@Module
abstract class ChangePasswordContentBindings {
    @Binds abstract fun fragment(f: ContentFragment): Fragment
    @Binds abstract fun screen(c: ContentViewController): ScreenLifecycle
}
