package com.galmerex.analytics.event

/**
 * Event sent when the user submitted account details
 */
class AccountDetailsSignupEvent(userName: String, userEmail: String) : AnalyticsEvent(
        name = "Account Details Signup Step",
        userProperties = mapOf("\$name" to userName, "\$email" to userEmail)
)
