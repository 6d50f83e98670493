/*
 * Runs the matches screen lifecycle. The injected view creator builds the root view. The list,
 * license footer and exclusion decorator controllers then attach to that root, and they are
 * cleared again when the view is destroyed.
 */
package com.galmerex.fragment.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.matches.filter2.MatchesDelegateList
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import javax.inject.Inject

internal class MatchesScreenController @Inject constructor(
    private val rootViewController: ScreenViewCreator,
    private val matchesListVC: MatchesDelegateList,
    private val licenseFooterVC: FooterPresenter,
    private val selfExcludedNotificationVC: ExclusionDecoratorGroup
) : ScreenLifecycle {

    /**
     * All three controllers attach to the same root view. onDestroyView clears the same three, so
     * a controller added here must also be cleared there.
     */
    override fun onViewReady(rootView: View) {
        matchesListVC.attachView(rootView)
        licenseFooterVC.attachView(rootView)
        selfExcludedNotificationVC.attachView(rootView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    override fun onDestroyView() {
        matchesListVC.clear()
        licenseFooterVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
