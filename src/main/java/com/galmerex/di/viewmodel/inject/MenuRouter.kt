/*
 * Reacts to the flow's one-off outputs by opening pages in the browser or starting the tutorial
 * selection screen.
 */
package com.galmerex.di.viewmodel.inject

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.galmerex.architecture.viewController.contract.SimplePresenter
import com.galmerex.di.viewmodel2.MenuFlowBase
import com.galmerex.extensions.startWebBrowserWithAnalytics
import com.galmerex.feature.tutorialSelection.activity.TutorialSelectionActivity
import javax.inject.Inject

/** Opens the knowledge base topic whose output fires: the how-to-play and rules pages, or the tutorials. */
class MenuRouter @Inject constructor(
  private val lifecycleOwner: LifecycleOwner,
  private val outputs: MenuFlowBase.Outputs,
  private val activity: AppCompatActivity
) : SimplePresenter {

  override fun onRefresh() {
    // Observers are bound to the lifecycle owner, so they get taps only while it is started and
    // are removed when it is destroyed.
    outputs.howToPlayClicks.observe(lifecycleOwner, Observer { activity.startWebBrowserWithAnalytics(HOW_TO_PLAY_URL) })
    outputs.rulesClicks.observe(lifecycleOwner, Observer { activity.startWebBrowserWithAnalytics(GAME_RULES_URL) })
    outputs.tutorialsClicks.observe(lifecycleOwner, Observer {
      // Tutorials open as a new activity within the app instead of a browser page.
      activity.startActivity(Intent(activity, TutorialSelectionActivity::class.java))
    })
  }

  companion object {
    /**
     * Both pages are opened through the analytics-aware browser helper.
     */
    private const val HOW_TO_PLAY_URL = "https://web.example/embedded/how-to-play"
    private const val GAME_RULES_URL = "https://web.example/embedded/game-rules"
  }
}
