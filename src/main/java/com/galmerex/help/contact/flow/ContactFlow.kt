/*
 * Contact screen view model, split into click streams that the router observes and event calls
 * that the presenter makes, so neither side refers to the other.
 */
package com.galmerex.help.contact.flow

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

abstract class ContactFlow : ScreenViewModel() {
  
  abstract val streams: ContactFlowStreams
  abstract val events: ContactFlowEvents
  
  interface ContactFlowStreams {
    val emailClicks: SingleLiveEvent<Unit>
    val liveChatClicks: SingleLiveEvent<Unit>
  }
  
  interface ContactFlowEvents {
    fun emailClicked()
    fun liveChatClicked()
  }
}
