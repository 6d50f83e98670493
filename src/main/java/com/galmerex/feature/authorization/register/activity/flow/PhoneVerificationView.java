/*
 * Exposes a PhoneInfo and accepts a verification code string to send.
 */
package com.galmerex.feature.authorization.register.activity.flow;

import com.galmerex.data.model.userData.profile.PhoneInfo;

public interface PhoneVerificationView {

    PhoneInfo getPhoneInfo();

    void sendVerificationCode(String code);
}
