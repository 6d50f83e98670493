/*
 * Concrete ContactFlow holding one EventLiveData per click kind; the inner EventsImpl reaches the
 * outer instance's streams and calls clear() on the matching stream for each event.
 */
package com.galmerex.help.contact.flow

import app.livedata.single.EventLiveData

class ContactFlowImpl : ContactFlow() {
  
  override val streams = StreamsImpl()
  override val events = EventsImpl()
  
  inner class StreamsImpl : ContactFlowStreams {
    override val emailClicks = EventLiveData<Unit>()
    override val liveChatClicks = EventLiveData<Unit>()
  }
  
  inner class EventsImpl : ContactFlowEvents {
    override fun emailClicked() {
      streams.emailClicks.clear()
    }
    
    override fun liveChatClicked() {
      streams.liveChatClicks.clear()
    }
  }
}
