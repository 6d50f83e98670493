/*
 * Presenter that, once started, builds a pager adapter from the given fragment and title pairs,
 * attaches it to the bound view's ViewPager, links the TabLayout to that pager and selects the
 * initial tab. Both view lookups are lazy, so they resolve on first access during onStart and stay
 * null for the decorator's lifetime if no view is bound by then.
 */
package com.galmerex.features.components.tabs.decorator

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.adapter.TabsPagerAdapter

class TabsDecorator(private val context: Context,
                    private val fragmentManager: FragmentManager,
                    private val tabs: List<Tab>,
                    private val initialTab: Int = 0): ScreenPresenter, BindingView by ViewHolder() {

    data class Tab(val fragment: Fragment, @StringRes val titleRes: Int)

    private val viewPager by lazy { view?.findViewById<ViewPager>(R.id.viewPager) }
    private val tabLayout by lazy { view?.findViewById<TabLayout>(R.id.tabLayout) }

    override fun onStart() {
        super.onStart()
        setupPager()
    }

    private fun setupPager() {
        val adapter = TabsPagerAdapter(context, fragmentManager)
        tabs.forEach { adapter.addPage(it.fragment, it.titleRes) }

        // Keeps every tab's page loaded instead of recreating off-screen fragments; for example
        // three tabs give a limit of three.
        viewPager?.offscreenPageLimit = tabs.size
        viewPager?.adapter = adapter
        tabLayout?.setupWithViewPager(viewPager)
        viewPager?.currentItem = initialTab
    }

}
