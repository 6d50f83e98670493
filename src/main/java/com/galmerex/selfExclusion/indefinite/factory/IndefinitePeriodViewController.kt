/*
 * Lifecycle handler for the indefinite-period screen. onCreateView builds the root view through
 * the injected creator, onViewReady then attaches the content composite to that view, and
 * onDestroyView calls clear() on the composite.
 */
package com.galmerex.selfExclusion.indefinite.factory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.feature.selfExclusion.fragment.period.indefinite.content.viewController.IndefinitePeriodContentComposite
import javax.inject.Inject

class IndefinitePeriodViewController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: IndefinitePeriodContentComposite
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation is left entirely to the injected creator, and this class adds nothing to the
        // returned view.
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }
}
