/*
 * Connects a screen's view lifecycle to two injected collaborators. The ScreenViewCreator builds
 * the view, the BuyOrderContainer is given that view once it is ready, and the container is
 * cleared on destroy, so the expected call order is create, ready, destroy.
 */
package com.galmerex.feature.buyOrder.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.newOrder.fragment.buyOrder.content.viewController.BuyOrderContainer
import javax.inject.Inject

class BuyOrderContentBinder @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: BuyOrderContainer
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * savedInstanceState is not passed on, so the creator only gets the inflater and the parent
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
