package com.galmerex.analytics.event

/**
 * Event sent when the user submitted address details
 */
class AddressDetailsSignupEvent(userName: String, userEmail: String) : AnalyticsEvent(
        name = "Address Details Signup Step",
        userProperties = mapOf("\$name" to userName, "\$email" to userEmail)
)
