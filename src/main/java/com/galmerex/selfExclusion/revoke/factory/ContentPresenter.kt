/*
 * Runs a revoke screen's view lifecycle for its host: onCreateView lets the injected
 * ScreenViewCreator inflate the layout, onViewReady attaches that view to the
 * RevokeContentComposite, and onDestroyView clears the composite.
 */
package com.galmerex.selfExclusion.revoke.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.selfExclusion.fragment.revoke.content.viewController.RevokeContentComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ContentPresenter @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: RevokeContentComposite
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    /**
     * Undoes the attachView from onViewReady, since the view passed there is being torn down.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }
}
