/*
 * Runs the team-details screen's view lifecycle through two injected collaborators. The
 * ScreenViewCreator builds the root view, and the TeamOverviewPresenter is attached to that view
 * once it is ready. Each attachView in onViewReady is paired with a clear in onDestroyView.
 */
package com.galmerex.di.teamdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.di.teamdetails.view.TeamOverviewPresenter

import javax.inject.Inject

class TeamDetailsPresenter @Inject constructor(private val rootViewController: ScreenViewCreator,
                                               private val contentVC: TeamOverviewPresenter) : ScreenLifecycle {

    override fun onViewReady(view: View) {

        contentVC.attachView(view)

    }

    /**
     * savedInstanceState is ignored, so the view depends only on the inflater and parent.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, parent)
    }

    override fun onDestroyView() {
        contentVC.clear()

    }
}
