package com.galmerex.analytics.event

/**
 * Event sent when user opens another screen
 */
class ScreenViewEvent(sourceScreen: String, destinationScreen: String) : AnalyticsEvent(
        name = "Screen View",
        params = mapOf("Source Screen Name" to sourceScreen, "Destination Screen Name" to destinationScreen)
)
