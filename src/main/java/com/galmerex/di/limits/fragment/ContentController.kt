/*
 * Adapts the screen lifecycle to the limits content. ScreenViewCreator builds the root view,
 * ContentViewControllers receives that view through attachView once it is ready, and the same
 * controllers are cleared when the view is destroyed.
 */
package com.galmerex.di.limits.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.limits.common.fragment.content.viewController.ContentViewControllers
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ContentController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ContentViewControllers
) : ScreenLifecycle {


    override fun onViewReady(view: View) = contentVC.attachView(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
