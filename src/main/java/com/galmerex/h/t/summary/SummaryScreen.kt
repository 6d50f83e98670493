/*
 * Screen lifecycle that inflates the root view through the injected view creator, passes the ready
 * view to the order presenter, and clears that presenter when the view is destroyed.
 */
package com.galmerex.h.t.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.orderDetails.factory.OrderPresenter
import javax.inject.Inject

class SummaryScreen @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: OrderPresenter)
    : ScreenLifecycle {
    override fun onViewReady(view: View) { contentVC.attachView(view) }

    /**
     * The container may be null; it goes to the view creator unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() { contentVC.clear() }
}
