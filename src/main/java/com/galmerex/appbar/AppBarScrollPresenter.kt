/*
 * Resizes the attached view so its height follows how far the app bar has collapsed. On start, if
 * an AppBarLayout is found under the root view, it reads the status bar height, when the bar fits
 * system windows. A one-shot layout listener then fixes the base height. A scroll listener and a
 * listener on the notification view keep that height adjusted. The lookups are lazy and cache
 * their first result, so setView must come before onStart.
 */
package com.galmerex.appbar

import android.view.View
import android.view.ViewTreeObserver
import com.google.android.material.appbar.AppBarLayout
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ScreenPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.extensions.DisplaySize
import javax.inject.Inject
import kotlin.math.abs

class AppBarScrollPresenter @Inject constructor(): ScreenPresenter, BindingView
{
    // Base height: the view's measured height minus the app bar height, or 0 until measured. While
    // it is 0, scroll updates are skipped.
    private var offset = 0
    private var statusBarHeight = 0
    // Seeded in onStart, so a notification already visible at start is not counted as a change.
    private var lastVisibility: Int? = null
    private var baseMeasured = false

    private val viewProvider = ViewHolder()
    private val appBarLayout: AppBarLayout? by lazy {
        getView()?.rootView?.findViewById<AppBarLayout?>(R.id.appBarLayout)
    }
    private val contentHeight: Int by lazy {
        appBarLayout?.height ?: 0
    }
    private val selfExcludedView: View? by lazy {
        getView()?.rootView?.findViewById<View?>(R.id.selfExcludedNotificationView)
    }

    // Shrinks the base height when the self-excluded notification becomes visible
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener
    {
        override fun onGlobalLayout()
        {
            val visibility = selfExcludedView?.visibility
            val height = selfExcludedView?.height

            // Only a change to VISIBLE shrinks the offset. Other changes just record the new
            // visibility.
            if (lastVisibility != visibility && height != null)
            {
                if (visibility == View.VISIBLE)
                {
                    offset -= height
                }
                lastVisibility = visibility
            }
        }
    }

    private fun hasAppBarLayout(): Boolean = appBarLayout != null

    private fun attachScrollListeners()
    {
        if (appBarLayout?.fitsSystemWindows == true)
        {
            getView()?.let { statusBarHeight = DisplaySize.getStatusBarHeight(it.context) }
        }

        // Measures the initial height once, then stops listening
        getView()?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener
        {
            override fun onGlobalLayout()
            {
                // The flag keeps a repeat onStart from overwriting an offset the notification
                // listener has already reduced. For example, a 1200px view under a 300px bar gives
                // 900.
                if (!baseMeasured)
                {
                    offset = getView()!!.height - contentHeight
                    baseMeasured = true
                }
                // This also runs when the view was already measured, so a repeat attach reapplies
                // the stored offset.
                getView()!!.layoutParams.height = offset
                getView()!!.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Grows the view by the part of the app bar that is scrolled away
        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener
        {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int)
            {
                // verticalOffset is 0 or negative as the bar collapses. With offset 900,
                // verticalOffset -150 and a 60px status bar, the height becomes 1110.
                if (offset != 0)
                {
                    getView()?.layoutParams?.height = offset + abs(verticalOffset) + statusBarHeight
                    // Changing layoutParams.height alone does not lay the view out again.
                    getView()?.requestLayout()
                }
            }
        })

        selfExcludedView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    override fun clear()
    {
        super.clear()

        getView()?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    }

    override fun refresh()
    {
        super.refresh()
    }

    override fun attachView(view: View)
    {
        super.attachView(view)
    }

    override fun onStart()
    {
        super.onStart()

        // Taken before the listeners are attached, so the first layout pass compares against the
        // current state.
        lastVisibility = selfExcludedView?.visibility

        if (hasAppBarLayout())
        {
            attachScrollListeners()
        }
    }

    override fun setView(view: View)
    {
        viewProvider.setView(view = view)
    }

    override fun getView(): View?
    {
        return viewProvider.getView()
    }
}
