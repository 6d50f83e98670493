/*
 * Splits the menu view model into Events, which the reactor calls, and Outputs, which the router
 * observes; MenuFlowProviders hands each side its own interface.
 */
package com.galmerex.di.viewmodel2

import app.livedata.single.SingleLiveEvent
import com.galmerex.screen.viewmodel.ScreenViewModel

/**
 * Activity-scoped view model of the knowledge base menu: topic taps in, one-off topic openings out.
 */
abstract class MenuFlowBase : ScreenViewModel() {

  abstract val events: Events
  abstract val outputs: Outputs

  interface Events {
    fun howToPlayClicked()
    fun tutorialsClicked()
    fun rulesClicked()
  }

  interface Outputs {
    val howToPlayClicks: SingleLiveEvent<Unit>
    val tutorialsClicks: SingleLiveEvent<Unit>
    val rulesClicks: SingleLiveEvent<Unit>
  }
}
