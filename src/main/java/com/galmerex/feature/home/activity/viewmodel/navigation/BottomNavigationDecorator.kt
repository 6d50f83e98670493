/*
 * Keeps the bottom bar and the ViewPager in step with the ViewModel's page, and draws the
 * notification icon on the bar. onStart attaches the adapter, and refresh subscribes to the page
 * and icon LiveData for as long as the lifecycle owner lives.
 */
package com.galmerex.feature.home.activity.viewmodel.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.home.activity.viewmodel.HomeViewModel
import com.galmerex.ui.view.GalmeRexBottomNavigation
import javax.inject.Inject

class BottomNavigationDecorator @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val accessor: HomeViewModel.PageAccessor,
    private val pagerAdapter: PagerAdapter
) : ScreenPresenter, BindingView by ViewHolder() {

    /**
     * The view is looked up once, on first access, so it must be bound by then; a null result
     * stays cached.
     */
    private val bottomBar: GalmeRexBottomNavigation? by lazy {
        view?.findViewById<GalmeRexBottomNavigation>(R.id.bottomBar)
    }

    private val pager: ViewPager? by lazy {
        view?.findViewById<ViewPager>(R.id.viewPager)
    }

    override fun refresh() {

        accessor.page.observe(lifecycleOwner, Observer { page ->
            page ?: return@Observer

            // Skips the update when the bar already shows this page; otherwise the pager jumps to
            // the page without animation.
            if (bottomBar?.currentNavigationItem != page) {
                bottomBar?.setCurrentItem(page)
                pager?.setCurrentItem(page.position, false)
            }
        })

        accessor.icon.observe(lifecycleOwner, Observer {
            it ?: return@Observer

            // The bar item at index 3 carries the notification icon
            bottomBar
                ?.getItem(3)
                ?.setDrawable(it)
            bottomBar?.refresh()
        })
    }

    override fun onStart() {
        // Setting the limit to the page count keeps every page alive, so the adapter does not
        // destroy fragments when the user swipes.
        pager?.offscreenPageLimit = pagerAdapter.count
        pager?.adapter = pagerAdapter
    }
}
