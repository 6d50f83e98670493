/*
 * Dagger modules for the home screen and its notifications tab. The home module binds the activity
 * and its root controller and collects the page emitters from the bonus offer and the tutorial
 * into one set. It also adds a PageHandler whose callback is the view model's page selector.
 */
package com.galmerex.feature.home

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.galmerex.f.a.pageevents.PageEmitter
import com.galmerex.f.a.pageevents.PageHandler
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.feature.home.activity.HomeViewController
import com.galmerex.feature.home.activity.bonus.BonusOfferVM
import com.galmerex.feature.home.activity.modules.Dismissable
import com.galmerex.feature.home.activity.viewmodel.HomeViewModel
import com.galmerex.feature.home.activity.modules.RefreshListener
import com.galmerex.feature.tutorial.TutorialViewModel
import com.galmerex.notifications.layout.NotificationsFragment
import com.galmerex.notifications.layout.NotificationsListRootController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.ui.ActivityLifecycle
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds

/**
 * What the home screen's injector takes from its activity and root controller.
 */
@Module
abstract class HomeScreenBindings {
    @Binds abstract fun activity(a: HomeActivity): AppCompatActivity
    @Binds abstract fun owner(a: HomeActivity): LifecycleOwner
    @Binds abstract fun lifecycle(c: HomeViewController): ActivityLifecycle
    @Binds @IntoSet abstract fun bonusPages(r: BonusOfferVM.RouterBinding): PageEmitter
    @Binds @IntoSet abstract fun tutorialPages(n: TutorialViewModel.TutorialNavigation): PageEmitter
    @Multibinds abstract fun refreshListeners(): Set<RefreshListener>
    @Multibinds abstract fun dismissables(): Set<Dismissable>

    /** Pages that the bonus offer and the tutorial ask for are selected on the bottom bar. */
    @Module
    companion object {
        // selector::select is a bound reference, so the handler calls select on this injected
        // PageSelector. The inferred return type puts the handler into Set<PageHandler>.
        @Provides @IntoSet fun pages(selector: HomeViewModel.PageSelector) = PageHandler(selector::select)
    }
}

/** The notifications tab: its fragment and root controller. */
@Module
abstract class NotificationsTabBindings {
    @Binds abstract fun fragment(f: NotificationsFragment): Fragment
    @Binds abstract fun lifecycle(c: NotificationsListRootController): ScreenLifecycle
}
