/*
 * Dagger module that builds MatchEventsAdapter from the Context the graph supplies.
 */
package com.galmerex.match.events.list

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class MatchEventsAdapterFactory {

    @Provides
    fun createAdapter(context: Context): MatchEventsAdapter = MatchEventsAdapter(context)
}
