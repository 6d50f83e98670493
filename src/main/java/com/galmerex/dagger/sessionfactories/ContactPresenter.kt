/*
 * Wires the email and live-chat buttons of the contact view to ContactFlowEvents, so taps reach
 * ChatRouter through the shared flow.
 */
package com.galmerex.dagger.sessionfactories

import com.galmerex.ViewIds
import com.galmerex.architecture.viewController.contract.ContentPresenter
import com.galmerex.mvp.core.view.BindingView
import com.galmerex.mvp.core.view.ViewHolder
import com.galmerex.help.contact.flow.ContactFlow
import com.galmerex.ui.view.SettingsButton
import javax.inject.Inject

class ContactPresenter @Inject constructor(
  private val events: ContactFlow.ContactFlowEvents
) : ContentPresenter, BindingView by ViewHolder() {
  
  /**
   * A view must already be attached to the delegated ViewHolder, or view!! throws here.
   */
  override fun onLoad() {
    view!!.findViewById<SettingsButton>(ViewIds.emailSBtn).setOnClickListener {
      events.emailClicked()
    }
    
    view!!.findViewById<SettingsButton>(ViewIds.liveChatSBtn).setOnClickListener {
      events.liveChatClicked()
    }
  }
}
