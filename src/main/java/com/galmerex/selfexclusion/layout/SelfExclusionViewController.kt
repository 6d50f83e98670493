/*
 * Runs the self-exclusion screen's view lifecycle. The injected view creator builds the root view.
 * Once that root is ready, the content group is attached to it. When the view is destroyed, the
 * group is cleared. onReset adds nothing beyond the interface's own behaviour.
 */
package com.galmerex.selfexclusion.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.selfExclusion.fragment.selfExclusion.content.viewController.SelfExclusionContentGroup
import javax.inject.Inject

class SelfExclusionViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentViewController: SelfExclusionContentGroup
) : ScreenLifecycle {
    override fun onReset() {
        super.onReset()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        rootViewController.createView(inflater, container)

    override fun onViewReady(root: View) {
        contentViewController.apply {
            attachView(root)
        }
    }

    /**
     * Pairs with onViewReady, so each attach to a root is matched by a clear when that root's view
     * is torn down.
     */
    override fun onDestroyView() {
        contentViewController.apply {
            clear()
        }
    }
}
