package com.galmerex.analytics.event

/**
 * Event sent when the user submitted personal details
 */
class PersonalDetailsSignupEvent(userName: String, userEmail: String) : AnalyticsEvent(
        name = "Personal Details Signup Step",
        userProperties = mapOf("\$name" to userName, "\$email" to userEmail)
)
