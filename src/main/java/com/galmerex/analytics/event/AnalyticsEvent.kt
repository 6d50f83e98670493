/*
 * Holds an event name plus optional, nullable maps of params, user properties, integers and lists.
 */
package com.galmerex.analytics.event

open class AnalyticsEvent(
        val name: String,
        val params: Map<String, Any>? = null,
        val userProperties: Map<String, Any>? = null,
        val integerParams: Map<String, Int>? = null,
        val listParams: Map<String, List<String>>? = null
)
