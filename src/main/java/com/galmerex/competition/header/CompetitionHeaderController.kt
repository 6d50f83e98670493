/*
 * Handles the header screen's view lifecycle. onCreateView asks the injected ScreenViewCreator to
 * build the root view. onViewReady then hands that view to the decorator group, so it relies on
 * onCreateView having run first.
 */
package com.galmerex.competition.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.competition.header.ui.CompetitionHeaderDecorators
import javax.inject.Inject

class CompetitionHeaderController  @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: CompetitionHeaderDecorators
) : ScreenLifecycle {
    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    /**
     * The group is cleared when the view goes away, so no presenter keeps the destroyed view.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }
}
