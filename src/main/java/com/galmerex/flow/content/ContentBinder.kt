/*
 * Same lifecycle wiring as the buy-order binder, but for the generic content flow. The
 * ScreenViewCreator inflates the view, and the ContentViewController is attached to it when it is
 * ready and cleared when it is destroyed.
 */
package com.galmerex.flow.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.flow.content.inject.ContentViewController
import javax.inject.Inject

class ContentBinder @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ContentViewController
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * Any saved state is dropped here, because only the inflater and the container reach the
     * creator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
