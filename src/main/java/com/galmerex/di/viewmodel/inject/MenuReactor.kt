/*
 * Wires the menu's three topic buttons to the shared flow's events once the view loads.
 */
package com.galmerex.di.viewmodel.inject

import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.di.viewmodel2.MenuFlowBase
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

/** Turns taps on the knowledge base topics into menu events. */
class MenuReactor @Inject constructor(
  private val events: MenuFlowBase.Events
) : ContentPresenter, BindingView by ViewHolder() {

  override fun onLoad() {
    // view!! throws if onLoad runs before a view is bound; each button forwards a tap as its one
    // event, with no data attached.
    view!!.findViewById<SettingsButton>(ViewIds.howToPlaySBtn).setOnClickListener { events.howToPlayClicked() }
    view!!.findViewById<SettingsButton>(ViewIds.tutorialsSBtn).setOnClickListener { events.tutorialsClicked() }
    view!!.findViewById<SettingsButton>(ViewIds.bettingRulesSBtn).setOnClickListener { events.rulesClicked() }
  }
}
