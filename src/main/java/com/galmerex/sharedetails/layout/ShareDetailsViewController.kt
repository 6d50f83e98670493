/*
 * Runs the share details screen's view lifecycle. The injected view creator builds the root. The
 * team composite is attached to that root once it is ready, and cleared when the view is
 * destroyed. onReset adds nothing beyond the interface's own behaviour.
 */
package com.galmerex.sharedetails.layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.sharedetails.presenter.TeamComposite
import javax.inject.Inject

class ShareDetailsViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentViewController: TeamComposite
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
     * Pairs with onViewReady, so each attach to a root is matched by a clear on teardown.
     */
    override fun onDestroyView() {
        contentViewController.apply {
            clear()
        }
    }
}
