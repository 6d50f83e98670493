package com.galmerex.analytics.event

/**
 * Event sent when user skipped tutorial
 */
open class TutorialSkippedEvent(tutorialName: String) : AnalyticsEvent(
        name = "Tutorial Skipped",
        params = mapOf("Tutorial" to tutorialName),
        integerParams = mapOf("Tutorial Skipped" to 1)
)
