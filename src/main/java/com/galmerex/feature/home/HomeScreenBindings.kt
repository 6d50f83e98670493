package com.galmerex.feature.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.f.a.pageevents.PageEmitter
import com.galmerex.f.a.pageevents.PageHandler
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.home.activity.HomeViewController
import com.galmerex.feature.home.activity.modules.Dismissable
import com.galmerex.feature.home.activity.modules.RefreshListener
import com.galmerex.notifications.layout.NotificationsFragment
import com.galmerex.notifications.layout.NotificationsListRootController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * What the home screen's injector takes from its activity and root controller.
 */
@Module
abstract class HomeScreenBindings {
    @Binds abstract fun activity(a: HomeActivity): AppCompatActivity
    @Binds abstract fun owner(a: HomeActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: HomeViewController): ActivityLifecycle
    @Multibinds abstract fun pageEmitters(): Set<PageEmitter>
    @Multibinds abstract fun pageHandlers(): Set<PageHandler>
    @Multibinds abstract fun refreshListeners(): Set<RefreshListener>
    @Multibinds abstract fun dismissables(): Set<Dismissable>
}

/** The notifications tab: its fragment and root controller. */
@Module
abstract class NotificationsTabBindings {
    @Binds abstract fun fragment(f: NotificationsFragment): Fragment
    @Binds abstract fun lifecycle(c: NotificationsListRootController): ScreenLifecycle
}
