package com.galmerex.feature.authorization

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.di.provides.MessagesVM
import com.galmerex.f.a.message.MessageHandler
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.login.activity.LoginActivityController
import com.galmerex.login.content.ContentFragment as LoginContentFragment
import com.galmerex.login.content.ContentViewController as LoginContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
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
