/*
 * Forwards fragment lifecycle callbacks to two collaborators. The view creator builds the root
 * view, and the coordinator attaches to that view once it is ready and is cleared when it is
 * destroyed. The code expects onCreateView, then onViewReady, then onDestroyView.
 */
package com.galmerex.login.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.authorization.login.fragment.content.viewController.LoginContentCoordinator
import javax.inject.Inject

class ContentViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: LoginContentCoordinator
) : ScreenLifecycle {

    /**
     * Creation is fully delegated; the coordinator sees the view only in onViewReady.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
