/*
 * Connects the 3-D Secure screen's lifecycle to its views. onCreateView builds the root via
 * ScreenViewCreator, onViewReady attaches that view to ThreeDsComponents, and onDestroyView clears
 * them, so attachView and clear bracket each view's lifetime.
 */
package com.galmerex.threedsecure.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.threedomain.webview.ui.ThreeDsComponents
import javax.inject.Inject

class ThreeDomainViewDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ThreeDsComponents
) : ScreenLifecycle {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
