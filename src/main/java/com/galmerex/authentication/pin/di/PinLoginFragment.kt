/*
 * Declares a fragment for PIN log-in that adds nothing to AnalyticsFragment except a companion
 * factory returning a new instance.
 */
package com.galmerex.authentication.pin.di

import com.galmerex.screen.fragment.AnalyticsFragment

class PinLoginFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): PinLoginFragment {
            return PinLoginFragment()
        }
    }

}
