/*
 * Fragment for the PIN confirmation screen; the companion factory returns a new instance and takes
 * no arguments.
 */
package com.galmerex.di.confirmwithpin

import com.galmerex.screen.fragment.AnalyticsFragment

class PinFragment : AnalyticsFragment() {

    companion object {
        fun create(): PinFragment {
            return PinFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
