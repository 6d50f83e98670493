/*
 * Drives the info content view's lifecycle by delegation: the injected view creator builds the
 * root view, the content composite is attached to it once it is ready, and the composite is
 * cleared when the view is destroyed.
 */
package com.galmerex.info.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.common.info.fragment.content.viewController.InfoContentComposite
import javax.inject.Inject

class RootContentController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: InfoContentComposite
) : ScreenLifecycle {

    /////////////
    // Lifecycle
    /////////////

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation is left entirely to the injected view creator.
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
