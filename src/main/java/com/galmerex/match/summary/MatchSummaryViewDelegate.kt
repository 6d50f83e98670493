package com.galmerex.match.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.R
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.core.di.ViewInflater
import com.galmerex.matchcentre.decorator.DecoratorSet
import javax.inject.Inject

class MatchSummaryViewDelegate @Inject
constructor(private val matchDetailsInflater: ViewInflater,
            private val contentVC: DecoratorSet)
    : ScreenLifecycle {

    private var rootView: View? = null
    private var shown = false

    override fun onViewReady(view: View) {
        //Do nothing here
    }

    override fun onReset() {
        // Until onCreateView has stored a root view, only notes that the page was shown; it then
        // re-attaches the content to that view.
        shown = true
        rootView?.run { contentVC.attachView(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return matchDetailsInflater.inflate(inflater, container, R.layout.match_summary_layout) {
            view -> rootView = view; if (shown) onReset()
        }
    }

    override fun onDestroyView() {
        // Clears the content and drops rootView, so a later onReset waits for the new view.
        contentVC.clear()
        rootView = null
    }
}
