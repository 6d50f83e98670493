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

    override fun onViewReady(view: View) {
        //Do nothing here
    }

    override fun onReset() {
        // Does nothing until onCreateView has stored a root view; it then re-attaches the content
        // to that view.
        rootView?.run { contentVC.attachView(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return matchDetailsInflater.inflate(inflater, container, R.layout.match_summary_layout) {
            view -> rootView = view
        }
    }

    override fun onDestroyView() {
        // Clears the content but keeps rootView, so a later onReset re-attaches to the destroyed
        // view.
        contentVC.clear()
    }
}
