/*
 * Drives one screen's view lifecycle by delegation. The injected view creator builds the root
 * view, the support composite is attached once that view is ready, and it is cleared when the view
 * is destroyed.
 */
package com.galmerex.profile.details.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.contactsupport.presentation.ContactSupportComposite
import javax.inject.Inject

class ContentPresenter @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: ContactSupportComposite
) : ScreenLifecycle {

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return rootViewController.createView(inflater, parent)
    }

    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * Mirrors attachView in onViewReady: both run per view rather than per presenter, so a
     * recreated view is attached again.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }
}
