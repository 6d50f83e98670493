/*
 * Subclasses AnalyticsFragment with a no-argument factory and adds no behaviour of its own.
 */
package com.galmerex.fragments

import com.galmerex.screen.fragment.AnalyticsFragment

class BaseDialogFragment : AnalyticsFragment() {

  /* **************************************************************************************************
   * Fragment lifecycle
   * **************************************************************************************************/
  override fun onDestroyView() {
    // The override only defers to the superclass, so view teardown is entirely inherited.
    super.onDestroyView()
  }

  /* **************************************************************************************************
   * Util
   * **************************************************************************************************/
  companion object {

    /**
     * Returns a new instance on each call, with no arguments bundle set.
     */
    fun newInstance(): BaseDialogFragment {
      return BaseDialogFragment()
    }

  }


}
