package com.galmerex.match.events.list

import android.content.Context

/**
 * Creates a match events adapter for the given context.
 */
class MatchEventsAdapterFactory {

    fun createAdapter(context: Context): MatchEventsAdapter = MatchEventsAdapter(context)
}
