/*
 * Forwards the collapsing app bar's scroll progress to the match view model. onLoad finds the
 * activity's AppBarLayout, registers an offset listener, and remembers the bar and the listener so
 * that clear, or the next onLoad, can remove exactly that pair. Each offset change reports the
 * vertical offset, the bar's total scroll range and the match item view's measured height as a
 * correction.
 */
package com.galmerex.match.di.lifecycle

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.AppBarLayout
import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.match.di.component.MatchViewModel.ProgressListener
import com.galmerex.extensions.measureHeight
import com.galmerex.extensions.measureHeight
import com.galmerex.ui.view.match.matchItem.MatchItemOverviewView
import javax.inject.Inject

class MatchItemReactor @Inject constructor(
    private val activity: AppCompatActivity,
    private val events: ProgressListener) : ContentPresenter, BindingView {

    private val viewDelegate = ViewHolder()

    // Measured once, on first use; 0 while the match item view is not available.
    private val offsetLazy = lazy { viewDelegate.getView()?.findViewById<MatchItemOverviewView>(ViewIds.matchMIOV)?.measureHeight ?: 0 }

    private var offsetAppBar: AppBarLayout? = null
    private var offsetListener: AppBarLayout.OnOffsetChangedListener? = null

    override fun clear() = run {
        detachOffsetListener()
        super.clear()
    }

    override fun attachView(view: View) = super.attachView(view)

    override fun onLoad() {
        // Detaching first keeps repeated onLoad calls from stacking listeners on the bar.
        detachOffsetListener()
        val collapsingAppBar = activity.findViewById<AppBarLayout>(ViewIds.appBarLayout)
        val listener = object : AppBarLayout.OnOffsetChangedListener {
            // The app bar reports 0 when fully expanded and negative values down to minus
            // totalScrollRange when collapsed. With a range of 300, halfway gives -150, which is
            // sent together with 300 and the measured height.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val totalScrollRange = appBarLayout.totalScrollRange
                val correction = computeOffset()
                events.onProgress(verticalOffset, totalScrollRange, correction)
            }
        }
        collapsingAppBar.addOnOffsetChangedListener(listener)
        offsetAppBar = collapsingAppBar
        offsetListener = listener
    }

    private fun detachOffsetListener() {
        val listener = offsetListener ?: return
        offsetAppBar?.removeOnOffsetChangedListener(listener)
        offsetListener = null
        offsetAppBar = null
    }

    /**
     * The first call fixes the value for the lifetime of this instance, so a 0 measured before the
     * view is set stays 0.
     */
    private fun computeOffset() = offsetLazy.value

    override fun setView(view: View) = viewDelegate.setView(view)

    override fun getView() = viewDelegate.getView()
}
