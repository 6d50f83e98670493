/*
 * Fragment shell for the 3-D Secure screen; create() returns a new argument-less instance.
 */
package com.galmerex.threedsecure.di

import com.galmerex.screen.fragment.AnalyticsFragment

class ThreeDomainFragment : AnalyticsFragment() {

    companion object {
        fun create(): ThreeDomainFragment {
            return ThreeDomainFragment()
        }
    }

}
