/*
 * Connects screen lifecycle callbacks to view creation and content binding. onCreateView delegates
 * layout creation to the injected root view creator, onViewReady hands the resulting view to the
 * content coordinator, and onDestroyView clears that coordinator, so attach and clear bracket the
 * life of each created view.
 */
package com.galmerex.splitDetails.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.splitDetails.fragment.content.viewController.SplitDetailsContentCoordinator
import javax.inject.Inject

class SplitDetailsViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: SplitDetailsContentCoordinator) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
