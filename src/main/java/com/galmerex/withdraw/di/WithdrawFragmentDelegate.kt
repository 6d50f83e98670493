/*
 * Drives the withdraw screen's view lifecycle: the root view creator inflates the layout, the
 * content composite attaches to that view once it is ready, and it is cleared when the view is
 * destroyed. Attach and clear therefore pair around each view instance the fragment creates.
 */
package com.galmerex.withdraw.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.paymentOperation.withdraw.fragment.content.viewController.WithdrawContentComposite
import javax.inject.Inject

class WithdrawFragmentDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val withdrawContentVC: WithdrawContentComposite
) : ScreenLifecycle {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        withdrawContentVC.attachView(view)
    }

    override fun onDestroyView() {
        withdrawContentVC.clear()
    }
}
