/*
 * Callback that takes three strings and a phone-verified flag to save contact details.
 */
package com.galmerex.feature.authorization.register.activity.flow;

public interface ContactDetailsView {
    void saveContactDetails(String first, String second, String third, boolean isPhoneVerified);
}
