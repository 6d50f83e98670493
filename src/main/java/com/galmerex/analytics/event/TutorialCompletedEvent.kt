package com.galmerex.analytics.event

/**
 * Event sent when user completed tutorial
 */
open class TutorialCompletedEvent(tutorialName: String) : AnalyticsEvent(
        name = "Tutorial Completed",
        params = mapOf("Tutorial" to tutorialName),
        integerParams = mapOf("Tutorial Finished" to 1)
)
