/*
 * Declares a fragment for fingerprint log-in that adds nothing to AnalyticsFragment except a
 * companion factory returning a new instance.
 */
package com.galmerex.di.fingerprint

import com.galmerex.screen.fragment.AnalyticsFragment

class FingerprintLoginFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): FingerprintLoginFragment {
            return FingerprintLoginFragment()
        }
    }

}
