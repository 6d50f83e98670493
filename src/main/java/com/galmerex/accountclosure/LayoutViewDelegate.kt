/*
 * Splits screen view work between two collaborators: onCreateView asks the ScreenViewCreator to
 * inflate the root view, onViewReady hands that view to the CloseAccountComposite, and
 * onDestroyView calls clear() on the composite, so attachView and clear bracket each view's life.
 */
package com.galmerex.accountclosure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.closeaccount.view.CloseAccountComposite
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class LayoutViewDelegate @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val contentVC: CloseAccountComposite
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    override fun onDestroyView() {
        contentVC.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, container)
    }
}
