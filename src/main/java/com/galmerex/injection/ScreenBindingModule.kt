package com.galmerex.injection

import com.galmerex.feature.launcher.activity.LauncherActivity
import com.galmerex.feature.launcher.activity.LauncherModule
import com.galmerex.feature.launcher.activity.factory.LauncherViewModels
import com.galmerex.ui.ActivityScope
import com.galmerex.ui.BaseActivityBindings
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
}
