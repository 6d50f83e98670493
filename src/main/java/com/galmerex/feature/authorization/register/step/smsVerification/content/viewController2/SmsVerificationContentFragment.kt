/*
 * This is a fragment for the SMS verification content. Its newInstance method only calls the
 * no-argument constructor, so no arguments Bundle is attached.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2

import com.galmerex.screen.fragment.AnalyticsFragment

class SmsVerificationContentFragment : AnalyticsFragment() {

    companion object {
        fun newInstance(): SmsVerificationContentFragment {
            return SmsVerificationContentFragment()
        }
    }
}
