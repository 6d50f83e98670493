/*
 * Dagger module that binds a plain int, the sms_verification_fragment layout resource id.
 */
package com.galmerex.feature.authorization.register.step.smsVerification.content.viewController2;

import com.galmerex.R;
import dagger.Module;
import dagger.Provides;

@Module
public final class SmsVerificationFragmentLayout {
    @Provides
    public final int getSmsVerificationLayout() {
        return R.layout.sms_verification_fragment;
    }
}
