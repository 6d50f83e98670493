/*
 * Splits a screen's lifecycle between two collaborators. ScreenViewCreator inflates the root view
 * in onCreateView. VerificationComposite then binds to that view in onViewReady and is cleared in
 * onDestroyView. The host has to call onCreateView before onViewReady so the composite gets a
 * view.
 */
package com.galmerex.verifyemail.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.verification.ui.VerificationComposite
import javax.inject.Inject

class VerifyEmailViewDelegate @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentViewController: VerificationComposite
) : ScreenLifecycle
{
    override fun onViewReady(view: View)
    {
        contentViewController.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedState: Bundle?): View = rootViewController.createView(inflater, group)

    override fun onDestroyView()
    {
        contentViewController.clear()
    }
}
