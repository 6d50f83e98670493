/*
 * Fragment with a no-argument factory; its behaviour comes from AnalyticsFragment.
 */
package com.galmerex.help.contact

import com.galmerex.screen.fragment.AnalyticsFragment

class ContactFragment : AnalyticsFragment() {

  companion object {
    fun newInstance(): ContactFragment = ContactFragment()
  }
}
