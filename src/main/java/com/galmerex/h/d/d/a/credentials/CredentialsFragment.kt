/*
 * AnalyticsFragment subclass with no behaviour of its own; newInstance calls the no-argument
 * constructor.
 */
package com.galmerex.h.d.d.a.credentials

import com.galmerex.screen.fragment.AnalyticsFragment

class CredentialsFragment : AnalyticsFragment() {

    companion object {
        fun newInstance() = CredentialsFragment()
    }
}
