/*
 * Screen lifecycle for a layout page. It hands view creation to the injected ScreenViewCreator and
 * holds no other state, so nothing is bound when the view is ready and nothing is released on
 * destroy.
 */
package com.galmerex.di.pagination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class LayoutViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator
) : ScreenLifecycle {
    /**
     * The saved state bundle is ignored; the view comes only from the creator's createView, which
     * gets the inflater and container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedViewModelState: Bundle?
    ) = rootViewController.createView(inflater, container)

    override fun onViewReady(view: View) {
        // Nothing to do
    }

    override fun onDestroyView() {
    }
}
