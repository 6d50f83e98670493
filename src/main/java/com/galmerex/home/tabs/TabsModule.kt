/*
 * Dagger bindings that build the tabs view, the reactor that forwards page selections, and the
 * coordinator grouping both.
 */
package com.galmerex.home.tabs

import dagger.Module
import dagger.Provides
import android.content.Context
import androidx.fragment.app.Fragment
import com.galmerex.home.tabs.pager.TabsCoordinator
import com.galmerex.home.tabs.pager.TabsReactor
import com.galmerex.home.tabs.pager.TabsView

@Module
class TabsModule {

    /**
     * Pages go to the fragment's child fragment manager, so they are hosted inside that fragment.
     */
    @Provides
    fun provideTabsView(context : Context, fragment : Fragment, myTeamsTabsType : NetBalanceMode, tabs : List<TabsView.Tab>, startPosition : Int) =
        TabsView(context, fragment.childFragmentManager, tabs, myTeamsTabsType, startPosition)

    /**
     * Receives the view model's page listener.
     */
    @Provides
    fun provideTabsReactor(events : TabsViewModel.TabsPageListener) = TabsReactor(events)

    @Provides
    fun provideTabsCoordinator(decorator : TabsView, reactor : TabsReactor) = TabsCoordinator(decorator, reactor)

}
