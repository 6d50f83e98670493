/*
 * Moves the tutorial pager in response to view model signals: a next signal advances the pager one
 * page, and a page signal starts the animation of the image shown on that page. Both observers are
 * registered against the injected lifecycle owner each time refresh runs. The pager and its
 * TabsPagerAdapter are found through the bound view.
 */
package com.galmerex.feature.tutorials.activity.factory

import android.view.View
import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel
import com.galmerex.ui.adapter.TabsPagerAdapter
import javax.inject.Inject

class TutorialPageView @Inject constructor(
        private val lifecycleOwner: LifecycleOwner,
        private val accessor: TutorialViewModel.Accessor
) : ScreenPresenter, BindingView by ViewHolder() {

    override fun refresh() {
        super.refresh()

        accessor.nextSignal.observe(lifecycleOwner, Observer {
            val pager = findViewCached(ViewIds.viewPager) as? ViewPager
            if (pager != null) {
                // From page 1 this sets page 2; the next/done button only sends next when the
                // pager is not on the last page.
                val index = pager.currentItem + 1
                pager.currentItem = index
            }
        })

        accessor.pageSignal.observe(lifecycleOwner, Observer {
            val adapter = pagerAdapter
            if (adapter != null) {
                // The signal's value is the selected position, passed with the adapter to find
                // that page's image view.
                val imageView = TutorialViews.findImageView(adapter, it)
                if (imageView != null) {
                    imageView.playAnimation()
                }
            }
        })
    }

    /**
     * Evaluated once on first use; the result, null included, is kept for the life of this
     * presenter.
     */
    private val pagerAdapterLazy = lazy {
        val pager = findViewCached(ViewIds.viewPager) as? ViewPager
        return@lazy pager?.adapter as? TabsPagerAdapter
    }

    private val pagerAdapter : TabsPagerAdapter?
        get() = pagerAdapterLazy.value

    private var pageViews: HashMap<Int, View?>? = null

    fun findViewCached(@IdRes id: Int): View? {
        if (pageViews == null) {
            pageViews = HashMap()
        }

        var view = pageViews!![id]
        if (view == null) {
            val viewParent = getView() ?: return null
            view = viewParent.findViewById(id)
            pageViews!![id] = view
        }

        return view
    }
}
