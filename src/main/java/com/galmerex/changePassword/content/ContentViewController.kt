/*
 * Connects the screen lifecycle to two injected collaborators. onCreateView has the
 * ScreenViewCreator build the view, onViewReady then attaches that view to the presenter group,
 * and onDestroyView calls clear on the same group. The attach and clear calls are paired around
 * each view's lifetime.
 */
package com.galmerex.changePassword.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.authorization.changePassword.fragment.content.viewController.ChangePasswordContentPresenterGroup
import javax.inject.Inject

class ContentViewController @Inject
constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ChangePasswordContentPresenterGroup
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
