/*
 * Fragment for the fingerprint configuration screen, built only through its companion factory.
 */
package com.galmerex.fingerprint.config.module

import com.galmerex.screen.fragment.AnalyticsFragment

class FingerprintConfigureFragment : AnalyticsFragment() {

    companion object {
        fun createFragment() = FingerprintConfigureFragment()
    }
}
