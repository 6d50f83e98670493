/*
 * Wires the close button, the next/done button and the pager to the view model's events. On load
 * it attaches one page listener and posts a selection of page 0, then sets the click handlers;
 * every page change reports its position and relabels the button. Next and done are told apart by
 * comparing the pager's current item with the flow's last slide index. Views come from a
 * per-instance id cache over the bound view.
 */
package com.galmerex.feature.tutorials.activity.factory

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager
import com.galmerex.R
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.tutorials.activity.viewmodel.TutorialViewModel
import com.galmerex.ui.view.ProgressButton
import com.galmerex.ui.view.model.OnboardingFlow
import javax.inject.Inject

class TutorialNavigationView @Inject constructor(
        private val events: TutorialViewModel.Events,
        private val tutorialType: OnboardingFlow
) : ContentPresenter, BindingView by ViewHolder() {

    /**
     * Each read builds a new listener, so bindPager reads it once and hands that instance to both
     * the pager and the runnable.
     */
    private val pageListener get() = PageChangeListener()

    override fun onLoad() {
        bindPager()
        bindNextButton()
        bindCloseButton()
    }

    private fun bindCloseButton() {
        val view = findViewCached(ViewIds.closeIV) as? ImageView
        view?.setOnClickListener {
            events.onCloseClicked()
        }
    }

    private fun isLastPage(): Boolean {
        val pager = findViewCached(ViewIds.viewPager) as? ViewPager
        // With three slides the last index is 2; a missing pager gives null == 2, which is false.
        return pager?.currentItem == tutorialType.getSlideCount() - 1
    }

    private fun bindNextButton() {
        val button = findViewCached(ViewIds.actionPb) as? ProgressButton
        if (button != null) {
            button.setOnClickListener {
                if (!isLastPage()) {
                    events.onNextClicked()
                } else {
                    events.onDoneClicked()
                }
            }
        }
    }

    private fun bindPager() {
        val listener = pageListener
        val pager = findViewCached(ViewIds.viewPager) as? ViewPager
        pager?.addOnPageChangeListener(listener)

        val adapter = findViewCached(ViewIds.viewPager) as? ViewPager
        // Page 0 is reported once through the posted runnable so the first page sends its event
        // and sets the label.
        adapter?.post(PageSelectRunnable(listener))
    }

    private class PageSelectRunnable(private val listener: PageChangeListener) : Runnable {
        override fun run() {
            listener.onPageSelected(0)
        }
    }

    private var viewCache: HashMap<Int, View?>? = null

    fun findViewCached(@IdRes id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // A null entry, unfilled or from a failed lookup, is looked up again; a found view stays
        // cached.
        var view = viewCache!![id]
        if (view == null) {
            val viewParent = getView() ?: return null
            view = viewParent.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    inner class PageChangeListener : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            events.onPageChanged(position)
            val button = findViewCached(ViewIds.actionPb) as? ProgressButton
            button?.setText(if (!isLastPage()) R.string.button_next else R.string.button_done)
        }

    }

}
