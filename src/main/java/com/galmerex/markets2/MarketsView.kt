/*
 * Screen lifecycle for the markets screen. The ScreenViewCreator inflates the view, the markets
 * list decorators attach to that view once it is ready, and they are cleared when it is destroyed.
 */
package com.galmerex.markets2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.markets.list.view.MarketsListDecorators
import javax.inject.Inject

/**
 * Screen view for the Markets screen.
 * Thin layer, passes through lifecycle events to the marketsListVC
 */
class MarketsView @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val marketsListVC: MarketsListDecorators) : ScreenLifecycle {

    override fun onViewReady(view: View) = marketsListVC.attachView(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        rootViewController.createView(inflater, container)

    /**
     * Clearing here pairs with attachView in onViewReady, so each created view gets exactly one
     * attach and one clear.
     */
    override fun onDestroyView() = marketsListVC.clear()
}
