/*
 * Titles the home activity, whose screen depends on UI state and not only on its class. The
 * current title comes from the selected bottom tab and, for My Teams, the tab inside the nested
 * pager. The target title comes from intent extras and the login state stored per user id.
 */
package com.galmerex.navigation.mapping

import android.content.Context
import android.content.Intent
import com.galmerex.ViewIds
import com.galmerex.navigation.Screen
import com.galmerex.feature.tutorial.HomeSection
import com.galmerex.auth.storage.LoginStateStore
import com.galmerex.auth.storage.UserSession
import com.galmerex.feature.home.activity.HomeActivity
import com.galmerex.markets.MarketsTab
import com.galmerex.ui.view.GalmeRexBottomNavigation
import com.galmerex.ui.view.SwipingViewPager
import com.galmerex.ui.view.model.BottomTab
import com.galmerex.extensions.getCurrentFragment
import com.galmerex.extensions.getViewPager

class HomeScreenPlugin(

    private val tutorialsStorage: LoginStateStore,
    private val userStorage: UserSession

) : ScreenTitleProvider {

    override fun getTitle(context: Context): String {

        // A context that is not a HomeActivity, a missing bottom bar, or no selected item each
        // stop with "Undefined location".
        val activity = context as? HomeActivity ?: return "Undefined location"

        val bottomNavigation = activity.findViewById<GalmeRexBottomNavigation>(ViewIds.bottomBar) ?: return "Undefined location"
        val activeTab = bottomNavigation.currentNavigationItem ?: return "Undefined location"

        // Only the My Teams tab has nested pages, so the pager is read for that tab alone
        val background =
            if (activeTab == BottomTab.MY_TEAMS) {
                val viewPager = activity.findViewById<SwipingViewPager>(ViewIds.viewPager)
                val currentFragment = viewPager.getCurrentFragment()
                val pagerWithTabs = currentFragment?.getViewPager()
                val currentTabWithPager = pagerWithTabs?.getCurrentFragment()
                // Each step of this chain may be null, so a pager or fragment not yet present
                // leaves the background null.
                currentTabWithPager?.tabOf()
            } else
                null

        return activeTab.mapToScreen(background).title
    }

    override fun getTitleForIntent(context: Context, intent: Intent?): String {

        val bottomTab = intent?.getSerializableExtra("initialPageExtra") as? BottomTab
        val portfolioTab = intent?.getSerializableExtra("initialPortfolioPage") as? MarketsTab
        val initialHomeTab = intent?.getSerializableExtra("initialTutorialStep") as? HomeSection

        val user = userStorage.user
        val userId = user?.id
        // With no stored user id the user counts as logged in, so the tutorial branch below cannot
        // be taken.
        val isUserLoggedIn = if (userId != null) tutorialsStorage.isLoggedIn(userId) else true

        // For example, user id u1 not logged in per the store, with initialTutorialStep MY_TEAMS,
        // gives the tutorial title even when a bottom tab extra is present.
        if (initialHomeTab == HomeSection.MY_TEAMS && !isUserLoggedIn)
            return Screen.TutorialAppNavigation.title

        if (bottomTab != null)
            return bottomTab.mapToScreen(portfolioTab).title ?: "Undefined location"

        return "Undefined location"
    }
}
