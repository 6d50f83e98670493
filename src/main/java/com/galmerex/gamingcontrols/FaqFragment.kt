/*
 * Fragment with a no-argument factory; its behaviour comes from AnalyticsFragment.
 */
package com.galmerex.gamingcontrols

import com.galmerex.screen.fragment.AnalyticsFragment

class FaqFragment : AnalyticsFragment() {

  companion object {
    fun newInstance(): FaqFragment = FaqFragment()
  }
}
