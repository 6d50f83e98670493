package com.galmerex.injection

import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.feature.launcher.activity.LauncherModule
import com.galmerex.feature.launcher.activity.factory.LauncherViewModels
import com.galmerex.ui.ActivityScope
import com.galmerex.ui.BaseActivityBindings
import com.galmerex.auth.login.LoginModule
import com.galmerex.di.datetime.ThirdLayoutModule
import com.galmerex.feature.authorization.LoginContentBindings
import com.galmerex.feature.authorization.LoginScreenBindings
import com.galmerex.feature.authorization.MessageBarBindings
import com.galmerex.di.provides.MessagesViewModelProvider
import com.galmerex.viewmodel.modules.PostingViewModelFactory
import com.galmerex.feature.authorization.login.activity.LoginActivity
import com.galmerex.feature.authorization.login.activity.LoginActivityModule
import com.galmerex.login.content.LoginLayout
import com.galmerex.screen.fragment.ScreenFragmentBindings
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * One Android injector per activity, fragment and service, each with the modules that its screen needs.
 */
@Module
abstract class ScreenBindingModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, LauncherModule::class, LauncherViewModels::class, com.galmerex.viewmodel.modules.PostingViewModelFactory::class])
    abstract fun launcherActivity(): LauncherActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [BaseActivityBindings::class, LoginActivityModule::class, LoginModule::class, LoginScreenBindings::class, MessagesViewModelProvider::class, MessageBarBindings::class, PostingViewModelFactory::class])
    abstract fun loginActivity(): LoginActivity

    @ContributesAndroidInjector(modules = [ScreenFragmentBindings::class, LoginLayout::class, ThirdLayoutModule::class, LoginModule::class, LoginContentBindings::class])
    abstract fun loginContentFragment(): com.galmerex.login.content.ContentFragment
}
