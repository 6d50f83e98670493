/*
 * Builds the PIN settings screen view through the injected ScreenViewCreator, then attaches the
 * settings content controller to that view once it is ready and clears it when the view is
 * destroyed.
 */
package com.galmerex.profile.settings.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.feature.profile.settings.fragment.content.viewController.SettingsContentController
import javax.inject.Inject

class PinSettingsViewController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val contentVC: SettingsContentController
) : ScreenLifecycle {

    //region [Lifecycle Callbacks]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    /**
     * Runs after onCreateView, so the content controller works on the view created here.
     */
    override fun onViewReady(view: View) {
        contentVC.attachView(view)
    }

    /**
     * Lets the content controller release the view it was attached to.
     */
    override fun onDestroyView() {
        contentVC.clear()
    }

    //endregion
}
