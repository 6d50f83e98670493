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
    private var shown: Boolean = false

    /**
     * A reset before a view exists only notes that the page was shown, for the inflater callback;
     * later resets do not attach the controllers a second time.
     */
    override fun onReset() {
        shown = true
        val currentView = view
        if (currentView == null || viewsBound) return
        viewsBound = true
        contentVC.attachView(currentView)
        previousMatchesVC.attachView(currentView)
    }

    /**
     * The inflated root is kept, and the view controllers are attached to it if the page was shown already.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            matchDetailsInflater.inflate(inflater, container, R.layout.match_details_match_head_to_head_layout) {
                view = it
                if (shown) onReset()
            }

    /**
     * Both controllers are cleared together so neither outlives the destroyed view.
     */
    override fun onDestroyView() {
        contentVC.clear()
        previousMatchesVC.clear()
        view = null
        viewsBound = false
    }

    override fun onViewReady(view: View) { }
}
