/*
 * Supplies one fragment per BottomTab value to a ViewPager and remembers which fragments are
 * currently attached, keyed by page position. The base class calls instantiateItem, which uses
 * getItem when no saved fragment exists; the result is recorded there and dropped again in
 * destroyItem, so createFragment only answers for live pages.
 */
package com.galmerex.feature.home.activity.viewmodel

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galmerex.messages.fragments.FragmentFactory
import com.galmerex.markets.MarketsTab
import com.galmerex.markets2.MarketsFragment
import com.galmerex.notifications.layout.NotificationsFragment
import com.galmerex.fragment.di.MatchesFragment
import com.galmerex.h.orders.PortfolioFragment
import com.galmerex.ui.view.model.BottomTab

class HomePagerAdapter constructor(
    activity: AppCompatActivity,
    private val portfolioPage: MarketsTab
) : FragmentStatePagerAdapter(activity.supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT),
    FragmentFactory {

    /**
     * Filled in instantiateItem and emptied in destroyItem; it never holds a position that has
     * been destroyed.
     */
    private val fragments: MutableMap<Int, Fragment> = mutableMapOf()

    /**
     * Returns null for a position that was never instantiated or has since been destroyed.
     */
    override fun createFragment(position: Int): Fragment? =
        fragments[position]

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int =
        BottomTab.values().size

    override fun getItem(position: Int): Fragment =
        when (BottomTab.values()[position]) {
            BottomTab.MARKETS -> MarketsFragment.newInstance()
            BottomTab.MY_TEAMS -> PortfolioFragment.newInstance(initialPage = portfolioPage)
            BottomTab.MATCHES -> MatchesFragment.newInstance()
            BottomTab.NOTIFICATIONS -> NotificationsFragment.create()
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        (super.instantiateItem(container, position) as Fragment).also {
            fragments[position] = it
        }
}
