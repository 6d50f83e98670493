/*
 * Connects a screen's lifecycle callbacks to two injected collaborators. View creation goes to
 * rootViewController, the resulting screen root is handed to the PIN content list once the view is
 * ready, and that list is cleared when the view is destroyed. The content list is only touched in
 * onViewReady and onDestroyView, so it needs a root view to be reported before it can bind
 * anything.
 */
package com.galmerex.authentication.pin.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.authentication.pin.fragment.content.viewcontroller.PinViewControllerList
import javax.inject.Inject

class PinViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: PinViewControllerList
) : ScreenLifecycle {
    /**
     * savedInstanceState is accepted for the interface but not passed on; only the inflater and
     * container reach the view creator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(screenRoot: View) {
        contentVC.attachView(screenRoot)
    }

    /**
     * Pairs with onViewReady: whatever attachView bound to the root is released here through
     * clear.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }
}
