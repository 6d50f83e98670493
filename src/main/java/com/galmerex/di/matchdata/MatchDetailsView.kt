package com.galmerex.di.matchdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.core.di.ViewInflater
import com.galmerex.di.matchdetails.viewmodel.state.PresenterGroup as PreviousMatchesViewController
import com.galmerex.di.matchdetails.lifecycle.HeadToHeadDecorators as HeadToHeadContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import javax.inject.Inject

/**
 * Screen lifecycle for the head-to-head layout: inflates it and hands it to the content and
 * previous-matches view controllers.
 */
class MatchDetailsView @Inject constructor(
        private val matchDetailsInflater: ViewInflater,
        private val contentVC: HeadToHeadContentViewController,
        private val previousMatchesVC: PreviousMatchesViewController)
    : ScreenLifecycle {
    private var view: View? = null
    // Ensures the view controllers are attached to the inflated view only once
    private var viewsBound: Boolean = false

    /**
     * Binding waits for a reset after inflation. A reset before a view exists does nothing, and
     * later resets do not attach the controllers a second time.
     */
    override fun onReset() {
        val currentView = view
        if (currentView == null || viewsBound) return
        viewsBound = true
        contentVC.attachView(currentView)
        previousMatchesVC.attachView(currentView)
    }

    /**
     * The inflated root is kept so that onReset can attach the view controllers to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            matchDetailsInflater.inflate(inflater, container, R.layout.match_details_match_head_to_head_layout) {
                view = it
            }

    /**
     * Both controllers are cleared together so neither outlives the destroyed view.
     */
    override fun onDestroyView() {
        contentVC.clear()
        previousMatchesVC.clear()
    }

    override fun onViewReady(view: View) { }
}
