/*
 * Binds one screen's view lifecycle to the sell-order content composite. The ScreenViewCreator
 * builds the root view, onViewReady then attaches that view to the composite, and onDestroyView
 * clears the composite.
 */
package com.galmerex.order.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.newOrder.fragment.sellOrder.content.viewController.SellOrderContentComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ContentViewBinder @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: SellOrderContentComposite
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        // Pairs with the attachView call in onViewReady; it runs when the view is destroyed, so a
        // recreated view is attached again in the next onViewReady.
        contentVC.clear()
    }
}
