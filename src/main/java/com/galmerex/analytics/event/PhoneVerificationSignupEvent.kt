package com.galmerex.analytics.event

/**
 * Event sent when user confirmed phone verification
 */
class PhoneVerificationSignupEvent(userName: String, userEmail: String) : AnalyticsEvent(
        name = "Phone Verification Signup Step",
        userProperties = mapOf("\$name" to userName, "\$email" to userEmail)
)
