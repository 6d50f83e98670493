/*
 * Runs the match overview view lifecycle. onCreateView delegates inflation to ScreenViewCreator,
 * onViewReady attaches the returned root to the header presenters, and onDestroyView clears them.
 */
package com.galmerex.ui.match.details.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.match.header.scoreboard.MatchHeaderPresenters
import javax.inject.Inject

class MatchOverviewPresenter @Inject constructor(private val rootViewController: ScreenViewCreator,
                                                 private val contentVC: MatchHeaderPresenters) :
    ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(rootView: View) {
        // Content Controller.
        contentVC.attachView(rootView)
    }

    override fun onDestroyView() {
        // This pairs with attachView in onViewReady, so each created view is attached once and
        // cleared when it is destroyed.
        contentVC.clear()
    }
}
