/*
 * Drives a screen's view lifecycle for its host. onCreateView builds the root through
 * ScreenViewCreator, onViewReady hands the finished view to the ConfigurePinComposite, and
 * onDestroyView calls clear on that composite.
 */
package com.galmerex.h.c.c.configurePin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authentication.configurePin.fragment.content.viewController.ConfigurePinComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class ConfigurePinPresenter @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ConfigurePinComposite
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * savedInstanceState is ignored here; only inflater and container reach the creator.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

}
