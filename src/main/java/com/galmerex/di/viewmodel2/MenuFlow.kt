/*
 * Concrete menu view model: each Events call fires the matching output once with no value.
 */
package com.galmerex.di.viewmodel2

import app.livedata.single.EventLiveData

class MenuFlow : MenuFlowBase() {

  /**
   * Outputs are EventLiveData, whose call is public, while the interface only exposes
   * SingleLiveEvent to observers.
   */
  override val outputs = OutputsImpl()
  override val events = EventsImpl()

  inner class OutputsImpl : Outputs {
    override val howToPlayClicks = EventLiveData<Unit>()
    override val tutorialsClicks = EventLiveData<Unit>()
    override val rulesClicks = EventLiveData<Unit>()
  }

  /** The taps are only recorded here; MenuRouter observes the outputs and opens the topic. */
  inner class EventsImpl : Events {
    override fun howToPlayClicked() = outputs.howToPlayClicks.call()

    override fun tutorialsClicked() = outputs.tutorialsClicks.call()

    override fun rulesClicked() = outputs.rulesClicks.call()
  }
}
