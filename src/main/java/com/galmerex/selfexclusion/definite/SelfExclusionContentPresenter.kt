/*
 * Connects a screen's lifecycle to its views. The root view is inflated by the view creator, the
 * content composite is attached once the view is ready, and the composite is cleared when the view
 * is destroyed. One composite instance serves every view this presenter creates, so each attach
 * follows the previous clear.
 */
package com.galmerex.selfexclusion.definite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.selfExclusion.fragment.period.definite.content.viewController.DefinitePeriodContentComposite
import javax.inject.Inject

class SelfExclusionContentPresenter @Inject constructor(
    /* Inflates the initial root view */
    private val rootViewController: ScreenViewCreator,
    /* Content view controller composite */
    private val contentVC: DefinitePeriodContentComposite
) : ScreenLifecycle {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
