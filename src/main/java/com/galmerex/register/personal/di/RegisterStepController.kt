/*
 * Splits a screen's lifecycle between two injected helpers. ScreenViewCreator builds the view, and
 * PersonalContentViewController is attached to that view once it is ready and cleared when it is
 * destroyed.
 */
package com.galmerex.register.personal.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.feature.authorization.register.step.personal.content.viewController.PersonalContentViewController
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

class RegisterStepController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val personalContentVC: PersonalContentViewController
) : ScreenLifecycle {

    override fun onViewReady(view: View) {
        // Bind the personal content controller to the created view
        personalContentVC.attachView(view)
    }

    /**
     * Pairs with attachView in onViewReady; a later onViewReady attaches the controller again, to
     * the new view.
     */
    override fun onDestroyView() {
        personalContentVC.clear()
    }

    /**
     * Only the inflater and container reach createView, and its view is returned unchanged.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        // Creates view hierarchy
        return rootViewController.createView(inflater, container)
    }
}
