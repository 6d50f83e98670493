/*
 * Wires the home menu buttons to HomeActions calls when the content loads, so each tap becomes a
 * call on the shared home actions object.
 */
package com.galmerex.feature.home.activity.presentation

import android.widget.Button
import com.galmerex.R
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.feature.home.activity.viewmodel2.HomeViewModel.HomeActions
import javax.inject.Inject

class MenuReactor @Inject constructor(
        private val events: HomeActions
) : ContentPresenter, BindingView by ViewHolder() {

    /**
     * Each lookup goes through the bound view. If onLoad runs before a view is bound, no listener
     * is set. Because setOnClickListener replaces any earlier listener, calling onLoad again does
     * not stack handlers. The pairs do not follow the names (walletBtn calls handleFabClick,
     * logOutBtn calls handleBackPress), so check the call, not the id, when changing a button.
     */
    override fun onLoad() {
        view?.findViewById<Button>(R.id.walletBtn)?.setOnClickListener {
            events.handleFabClick()
        }
        view?.findViewById<Button>(R.id.gamingControlsBtn)?.setOnClickListener {
            events.handleSettingsClick()
        }
        view?.findViewById<Button>(R.id.knowledgeBaseBtn)?.setOnClickListener {
            events.handleSupportClick()
        }
        view?.findViewById<Button>(R.id.faqBtn)?.setOnClickListener {
            events.handleTabChange()
        }
        view?.findViewById<Button>(R.id.responsibleGamingBtn)?.setOnClickListener {
            events.handleWalletClick()
        }
        view?.findViewById<Button>(R.id.termsOfServiceBtn)?.setOnClickListener {
            events.handleHelpClick()
        }
        view?.findViewById<Button>(R.id.privacyPolicyBtn)?.setOnClickListener {
            events.handleMenuOpen()
        }
        view?.findViewById<Button>(R.id.contactBtn)?.setOnClickListener {
            events.handleLogoutClick()
        }
        view?.findViewById<Button>(R.id.profileBtn)?.setOnClickListener {
            events.handleProfileClick()
        }
        view?.findViewById<Button>(R.id.logOutBtn)?.setOnClickListener {
            events.handleBackPress()
        }
        view?.findViewById<Button>(R.id.appUpdateBtn)?.setOnClickListener {
            events.handleNotificationsClick()
        }
    }
}
