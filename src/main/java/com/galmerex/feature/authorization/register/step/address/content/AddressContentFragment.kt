/*
 * Declares a fragment on AnalyticsFragment, created through a no-argument factory.
 */
package com.galmerex.feature.authorization.register.step.address.content

import com.galmerex.screen.fragment.AnalyticsFragment

class AddressContentFragment : AnalyticsFragment() {

    companion object {
        fun newInstance() = AddressContentFragment()
    }
}
