/*
 * Drives the league table screen's view: the root creator inflates the layout, then the table
 * list, license footer and exclusion notice each attach to that view, and all three are cleared
 * when it is destroyed.
 */
package com.galmerex.football.table.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galmerex.screen.fragment.ScreenLifecycle
import com.galmerex.screen.fragment.ScreenViewCreator
import com.galmerex.licensefooter.view.FooterPresenter
import com.galmerex.exclusion.ui.decorator.ExclusionDecoratorGroup
import com.galmerex.tablefilter.ui.TableComponents
import javax.inject.Inject

internal class LeagueTableViewController @Inject constructor(
        private val rootViewController: ScreenViewCreator,
        private val tableListViewHolder: TableComponents,
        private val licenseFooterVC: FooterPresenter,
        private val selfExcludedNotificationVC: ExclusionDecoratorGroup
) : ScreenLifecycle {

    /**
     * Each component binds to the view that onCreateView returned, so this runs only after
     * creation.
     */
    override fun onViewReady(view: View) {
        tableListViewHolder.attachView(view)
        licenseFooterVC.attachView(view)
        selfExcludedNotificationVC.attachView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, arguments: Bundle?): View {
        return rootViewController.createView(inflater, container)
    }

    /**
     * Releases the same three components attached in onViewReady, so a recreated view begins with
     * a fresh attach.
     */
    override fun onDestroyView() {
        tableListViewHolder.clear()
        licenseFooterVC.clear()
        selfExcludedNotificationVC.clear()
    }
}
