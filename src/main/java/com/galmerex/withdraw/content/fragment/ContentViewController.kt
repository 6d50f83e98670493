/*
 * Delegates view creation to the injected ScreenViewCreator, then hands the ready view to the
 * WithdrawNewCompositeReactor and clears that reactor when the view is destroyed.
 */
package com.galmerex.withdraw.content.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.paymentOperation.withdrawNew.base.fragment.content.viewController.WithdrawNewCompositeReactor
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ContentViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val withdrawContentVC: WithdrawNewCompositeReactor
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        withdrawContentVC.attachView(view)
    }

    /**
     * Adds nothing of its own and only runs the interface's default onReset.
     */
    override fun onReset() =
        super.onReset()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        rootViewController.createView(inflater, container)

    /**
     * Clears the reactor on teardown, after it was given a view in onViewReady.
     */
    override fun onDestroyView() {
        withdrawContentVC.clear()
    }
}
