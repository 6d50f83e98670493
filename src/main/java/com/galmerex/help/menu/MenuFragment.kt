/*
 * Declares a fragment with no members beyond a companion newInstance factory.
 */
package com.galmerex.help.menu

import com.galmerex.screen.fragment.AnalyticsFragment

/** The knowledge base's topic menu. */
class MenuFragment : AnalyticsFragment() {

  companion object {
    fun newInstance(): MenuFragment = MenuFragment()
  }
}
