/*
 * Supplies the lifecycle callbacks for the forgot-password content screen: ScreenViewCreator
 * builds the view, then it is handed to ContentViewController once ready and cleared from it when
 * destroyed.
 */
package com.galmerex.forgotpassword.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authorization.forgotPassword.fragment.content.viewController.ContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

/**
 * [ContentFragment] delegate that creates the root view and hands it to
 * [ContentViewController].
 */
class ContentDelegate @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: ContentViewController) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            rootViewController.createView(inflater, container)

    /**
     * Runs after onCreateView, so the controller binds to the view that was just created.
     */
    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

    /**
     * Adds nothing beyond the interface's default reset.
     */
    override fun onReset() {
        super<ScreenLifecycle>.onReset()
    }

}
