package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2;

import com.galmerex.R;

/**
 * Supplies the layout resource for the SMS verification fragment.
 */
public final class SmsVerificationFragmentLayout {
    public final int getSmsVerificationLayout() {
        return R.layout.sms_verification_fragment;
    }
}
