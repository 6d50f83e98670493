package com.galmerex.home.tabs.pager

import android.view.View
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.home.tabs.TabsViewModel
import javax.inject.Inject

/**
 * Forwards the page selections of the view pager to the page listener
 */

class TabsReactor @Inject constructor(private val events: TabsViewModel.TabsPageListener) : ContentPresenter, BindingView {

    private val viewHolder  = ViewHolder()
    override fun getView(): View? = viewHolder.getView()
    /**
     * Caches found views by id, including lookups that later succeed; a missing view is not
     * stored.
     */
    private val viewCache = HashMap<Int, View?>()

    override fun setView(view: View) = viewHolder.setView(view)

    /**
     * Gets view, firstly it tries to get from cache
     * @param id - identifier to find view (if was not cached earlier)
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(@IdRes id : Int) : T? {
        // A cached view of the wrong type fails the cast and falls through to a fresh lookup.
        return viewCache[id] as? T ?: getView()?.findViewById<T>(id)?.apply {
            viewCache[id] = this
        }
    }

    /**
     * Listens for the page selections of the view pager
     */
    override fun onLoad() {
        // Throws if the view is unset or has no pager, so setView must come before onLoad.
        findViewCached<ViewPager>(ViewIds.viewPager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only selections are forwarded; scroll events are ignored.
            override fun onPageSelected(position: Int) {
                events.onPageSelected(position)
            }
        })
    }
}
